// Stand-in for AndroidX SavedState's SavedStateRegistry (not served here): hands each component the
// state restored for its key once, then forgets it.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** A component that contributes its state when the registry saves. */
    public interface SavedStateProvider {
        Bundle saveState();

        /** The name the recovered code gives saveState(). */
        default Bundle a() { return saveState(); }
    }

    private Bundle restoredState;
    private boolean isRestored;

    /** Reads the components' state out of the owner's saved state (null when there is none). */
    public void performRestore(Bundle savedState) {
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        isRestored = true;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle result = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return result;
    }

    /** The name the recovered code gives consumeRestoredStateForKey. */
    public Bundle a(String key) { return consumeRestoredStateForKey(key); }
}
