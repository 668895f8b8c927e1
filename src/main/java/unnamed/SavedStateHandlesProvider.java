package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Keeps the state read from the registry and merges it with each live handle's state when saving.
 */
public final class SavedStateHandlesProvider implements l24 {
    public boolean restored;
    public Bundle restoredState;
    public final m24 savedStateRegistry;
    public final to4 handles;

    public SavedStateHandlesProvider(m24 savedStateRegistry, i75 owner) {
        this.savedStateRegistry = savedStateRegistry;
        e62 handlesFactory = new e62(owner, 26);
        this.handles = new to4(handlesFactory);
    }

    @Override
    public final Bundle a() {
        // Restored entries go in first, so a live handle's state replaces any entry under the same
        // key.
        Bundle out = new Bundle();
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            out.putAll(restoredState);
        }
        for (Object item : ((j24) this.handles.getValue()).b.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Bundle state = ((e24) entry.getValue()).e.a();
            // Handles whose state equals Bundle.EMPTY are left out, so a restored entry under that
            // key stays as it was.
            if (!s02.a(state, Bundle.EMPTY)) {
                out.putBundle(key, state);
            }
        }
        // Clearing the flag lets the next restoreState() read the registry again.
        this.restored = false;
        return out;
    }

    public final void restoreState() {
        // Repeated calls do nothing until a() clears the flag.
        if (this.restored) {
            return;
        }
        // State read from the registry here overrides keys already in restoredState.
        Bundle consumedState = this.savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = new Bundle();
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        if (consumedState != null) {
            merged.putAll(consumedState);
        }
        this.restoredState = merged;
        this.restored = true;
        // touches the lazily created handles so they exist after restoring
        j24 handlesModel = (j24) this.handles.getValue();
    }
}
