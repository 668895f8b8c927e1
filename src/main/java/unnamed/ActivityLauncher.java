package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Both kinds run the same launch steps on registry, key and contract.
 */
public final class ActivityLauncher extends gu5 {
    public final int kind;
    public final qc0 registry;
    public final String key;
    public final c4 contract;

    public ActivityLauncher(qc0 registry, String key, c4 contract, int i) {
        super();
        this.kind = i;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void e(Object input) {
        switch (this.kind) {
            case 0:
                c4 contract = this.contract;
                String key = this.key;
                qc0 registry = this.registry;
                LinkedHashMap keyToRequestCode = registry.b;
                ArrayList launchedKeys = registry.d;
                // Only keys with a request code in registry.b can launch.
                Object requestCode = keyToRequestCode.get(key);
                if (requestCode != null) {
                    int intValue = ((Number) requestCode).intValue();
                    // The key is recorded before registry.b runs and removed again if that call
                    // throws, so a failed launch leaves no entry behind. ArrayList.remove drops
                    // only the first matching occurrence.
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, contract, input);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                }
                // An unregistered key is passed to vz0.q with this message, and no launch takes
                // place.
                vz0.q("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                        " and input ", input,
                        ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            default:
                // Same steps as kind 0.
                c4 contract2 = this.contract;
                String key2 = this.key;
                qc0 registry2 = this.registry;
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
                vz0.q("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract2,
                        " and input ", input,
                        ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
        }
    }
}
