// Stand-in for androidx.activity's ActivityResultRegistryOwner (AndroidX Activity is not served here).
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
