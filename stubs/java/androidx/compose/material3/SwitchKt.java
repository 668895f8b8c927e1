// Stand-in for Material3's Switch (not served here): a "Switch" node with "checked",
// "onCheckedChange" and "enabled". Called form: the app build's shrunk signature (thumbContent
// removed): (checked, onCheckedChange, modifier, enabled, colors), real mask bits (2 modifier,
// 4 enabled).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        composer.emitLeaf("Switch", MaterialSlots.bit(defaults, 2) ? Modifier.Companion : MaterialSlots.orEmpty(modifier),
                "checked", checked, "onCheckedChange", onCheckedChange, "enabled", MaterialSlots.bit(defaults, 4) || enabled);
    }
}
