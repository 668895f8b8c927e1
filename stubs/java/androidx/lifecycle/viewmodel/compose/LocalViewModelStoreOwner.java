// Stand-in for Lifecycle ViewModel Compose's LocalViewModelStoreOwner (not served here): the
// provided owner, else the owner the composition's view belongs to (the activity, which in the real
// library sets itself as its view tree's owner). `a(composer)` is the name the recovered code calls.
package androidx.lifecycle.viewmodel.compose;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();
    private static final ProvidableCompositionLocal<ViewModelStoreOwner> LOCAL = CompositionLocalKt.compositionLocalOf(() -> null);

    private LocalViewModelStoreOwner() {
    }

    public ViewModelStoreOwner getCurrent(Composer composer, int changed) {
        ViewModelStoreOwner owner = LOCAL.getCurrent(composer);
        if (owner != null) {
            return owner;
        }
        View view = AndroidCompositionLocals_androidKt.getLocalView().getCurrent(composer);
        for (Context context = view.getContext(); context != null; ) {
            if (context instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    public ProvidedValue<ViewModelStoreOwner> provides(ViewModelStoreOwner owner) {
        return LOCAL.provides(owner);
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return INSTANCE.getCurrent(composer, 0);
    }
}
