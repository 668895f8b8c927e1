// Stand-in for Material3's Checkbox (not served here): a "Checkbox" node with "checked",
// "onCheckedChange" and "enabled". Form: (checked, onCheckedChange, modifier, enabled, colors),
// real mask bits (2 modifier, 3 enabled).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    private CheckboxKt() {
    }

    public static void Checkbox(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        composer.emitLeaf("Checkbox", MaterialSlots.bit(defaults, 2) ? Modifier.Companion : MaterialSlots.orEmpty(modifier),
                "checked", checked, "onCheckedChange", onCheckedChange, "enabled", MaterialSlots.bit(defaults, 3) || enabled);
    }
}
