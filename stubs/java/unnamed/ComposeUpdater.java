// Holder for `ComposeUpdater`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's Updater (androidx.compose.runtime.Updater).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) { Updater.set(composer, setter, value); }
}
