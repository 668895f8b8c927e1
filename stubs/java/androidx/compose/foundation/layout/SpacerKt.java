// Stand-in for Jetpack Compose Foundation's SpacerKt (not served here): a "Spacer" leaf node.
// `a(composer, modifier)` is the obfuscated form the recovered code calls (SpacerKt.a, gz5.a).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        composer.emitLeaf("Spacer", ComposedModifierKt.materialize(composer, modifier));
    }

    public static void a(Composer composer, Modifier modifier) { Spacer(modifier, composer, 0); }
    public static void spacer(Composer composer, Modifier modifier) { Spacer(modifier, composer, 0); }
}
