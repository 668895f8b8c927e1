/*
 * Saves and restores the state of every SavedStateHandle kept by the lazily created
 * SavedStateHandlesVM under one registry entry. restoreState merges the registry's stored bundle
 * into restoredState once; a() then writes that merged state plus each handle's current bundle,
 * keyed by the handle's key.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    /**
     * Guards restoreState so it merges only once, until a() sets it back to false.
     */
    public boolean restored;
    public Bundle restoredState;
    public final SavedStateRegistry savedStateRegistry;
    public final Lazy handles;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner owner) {
        this.savedStateRegistry = savedStateRegistry;
        e62 handlesFactory = new e62(owner, 26);
        this.handles = LazyKt.lazy(handlesFactory);
    }

    @Override
    public final Bundle saveState() {
        return a();
    }

    @Override
    public final Bundle a() {
        Bundle out = new Bundle();
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            out.putAll(restoredState);
        }
        // Handle bundles are written after the restored ones, so a live handle's state replaces a
        // restored entry under the same key.
        for (Object item : ((SavedStateHandlesVM) this.handles.getValue()).getHandles().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            if (!s02.a(state, Bundle.EMPTY)) {
                out.putBundle(key, state);
            }
        }
        // restoredState is kept after saving and only the flag is cleared, so a later restoreState
        // merges on top of it again.
        this.restored = false;
        return out;
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        Bundle consumedState = this.savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = new Bundle();
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        if (consumedState != null) {
            // Registry values are put last and override older restored values under the same key.
            merged.putAll(consumedState);
        }
        this.restoredState = merged;
        this.restored = true;
        // touches the lazily created handles so they exist after restoring
        SavedStateHandlesVM handlesModel = (SavedStateHandlesVM) this.handles.getValue();
    }
}
