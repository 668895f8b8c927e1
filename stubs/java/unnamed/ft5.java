// Holder for `ft5`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's Updater (androidx.compose.runtime.Updater).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class ft5 {
    private ft5() {
    }

    public static void b(Composer composer, Function2 setter, Object value) { Updater.b(composer, setter, value); }
}
