// Stand-in for `e62`, an R8-merged lambda class of AndroidX Lifecycle's SavedState support (kind 26
// is `{ owner.savedStateHandlesVM }`, the one kind the recovered code names); no job reaches it.
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

final class e62 implements Function0<Object> {
    private final Object owner;
    private final int kind;

    e62(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 26) {
            throw new IllegalStateException("kind " + kind + " of e62 is not recovered");
        }
        // The owner's SavedStateHandlesVM, created in its ViewModelStore under the library's key.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return (T) new SavedStateHandlesVM();
            }
        };
        return new ViewModelProvider(((ViewModelStoreOwner) owner).getViewModelStore(), factory)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
