// Holder for `ComposeGroups`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's Updater (androidx.compose.runtime.Updater).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) { Updater.updateCompositeKeyHash(hash, composer, value, setter); }
}
