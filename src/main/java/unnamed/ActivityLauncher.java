/*
 * Launches an activity-result request for one registered key by looking up its request code in the
 * registry's keyToRequestCode map and passing code, contract and input to registry.b. The key is
 * added to the launched-keys list just before that call and removed again if the call throws, so a
 * failed launch leaves no extra entry for the key. unregister passes the key back to the registry,
 * and getContract returns the contract given at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends ActivityResultLauncher {
    /**
     * Selects a branch in launch; both branches run the same lookup, record and hand-off steps.
     */
    public final int kind;
    public final ActivityResultRegistry registry;
    /**
     * Lookup key into the registry's maps; the same key is what unregister passes on.
     */
    public final String key;
    public final ActivityResultContract contract;

    public ActivityLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, int i) {
        super();
        this.kind = i;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        switch (this.kind) {
            case 0:
                ActivityResultContract contract = this.contract;
                String key = this.key;
                ActivityResultRegistry registry = this.registry;
                LinkedHashMap keyToRequestCode = registry.b;
                ArrayList launchedKeys = registry.d;
                Object requestCode = keyToRequestCode.get(key);
                // A key mapped to any number, including 0, takes this path; only a missing entry
                // or a null value falls through to the exception.
                if (requestCode != null) {
                    int intValue = ((Number) requestCode).intValue();
                    // Added before the hand-off so the key is already listed while registry.b
                    // runs.
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, contract, input);
                        return;
                    } catch (Exception e) {
                        // Undoes the record so a failed launch does not leave the key listed, then
                        // rethrows the same exception unchanged.
                        launchedKeys.remove(key);
                        throw e;
                    }
                }
                // An unregistered key throws IllegalStateException with this message, and no
                // launch takes place.
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                        + " and input " + input
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            default:
                ActivityResultContract contract2 = this.contract;
                String key2 = this.key;
                ActivityResultRegistry registry2 = this.registry;
                LinkedHashMap keyToRequestCode2 = registry2.b;
                ArrayList launchedKeys2 = registry2.d;
                Object requestCode2 = keyToRequestCode2.get(key2);
                if (requestCode2 != null) {
                    int intValue2 = ((Number) requestCode2).intValue();
                    launchedKeys2.add(key2);
                    try {
                        registry2.b(intValue2, contract2, input);
                        return;
                    } catch (Exception e2) {
                        launchedKeys2.remove(key2);
                        throw e2;
                    }
                }
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2
                        + " and input " + input
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
    }

    @Override
    public final void unregister() {
        registry.unregister(key);
    }

    @Override
    public final ActivityResultContract getContract() {
        return contract;
    }
}
