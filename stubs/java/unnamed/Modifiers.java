// Holder for `Modifiers`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposedModifierKt (androidx.compose.ui.ComposedModifierKt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) { return ComposedModifierKt.materialize(composer, modifier); }
}
