// Stand-in for Material3's RadioButton (not served here): a "RadioButton" node with "selected",
// "onClick" and "enabled". Called form: the app build's shrunk signature (interactionSource
// removed, no defaults mask): (selected, onClick, modifier, enabled, colors); a null modifier is
// the empty one. `a` is its obfuscated name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled, Object colors, Composer composer,
            int changed) {
        composer.emitLeaf("RadioButton", MaterialSlots.orEmpty(modifier), "selected", selected, "onClick", onClick, "enabled", enabled);
    }

    public static void a(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled, Object colors, Composer composer,
            int changed) {
        RadioButton(selected, onClick, modifier, enabled, colors, composer, changed);
    }
}
