// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (not served here).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
