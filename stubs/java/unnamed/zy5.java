// Holder for `zy5`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposedModifierKt (androidx.compose.ui.ComposedModifierKt): `g` is materializeModifier.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class zy5 {
    private zy5() {
    }

    public static Modifier g(Composer composer, Modifier modifier) { return ComposedModifierKt.g(composer, modifier); }
}
