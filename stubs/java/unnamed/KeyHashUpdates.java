// Holder for `KeyHashUpdates`, a name the recovered code calls only statically: canonical member
// Jetpack Compose runtime's Updater.updateCompositeKeyHash (Layout's composite-key-hash write).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    public static void apply(int hash, Composer composer, int value, Function2 setter) { Updater.updateCompositeKeyHash(hash, composer, value, setter); }
}
