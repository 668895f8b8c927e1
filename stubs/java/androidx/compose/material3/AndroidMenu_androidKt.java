// Stand-in for Material3's DropdownMenu and DropdownMenuItem (AndroidMenu.android.kt, not served
// here). The menu composes its items (a ColumnScope slot) under a "DropdownMenu" node marked
// "dialog" only while expanded; onDismissRequest is its "onDismiss" and the back action. An item is
// a "DropdownMenuItem" node with "onClick"/"enabled" holding its text and icon slots.
// Called forms: the app build's shrunk DropdownMenu (expanded, onDismissRequest, modifier, offset,
// scrollState, properties, shape, containerColor, tonalElevation, content), real mask bits.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidMenu_androidKt {
    private AndroidMenu_androidKt() {
    }

    public static void DropdownMenu(boolean expanded, Function0<Unit> onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed,
            int defaults) {
        MaterialSlots.overlay(composer, 1431928300, expanded, "DropdownMenu", MaterialSlots.bit(defaults, 2) ? null : modifier,
                onDismissRequest, content, true, ColumnScopeInstance.INSTANCE);
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource); mask bits 2 modifier, 3 leadingIcon, 4 trailingIcon, 5 enabled.
     */
    public static void DropdownMenuItem(Object text, Function0<Unit> onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed, int defaults) {
        Object leading = MaterialSlots.bit(defaults, 3) ? null : leadingIcon;
        Object trailing = MaterialSlots.bit(defaults, 4) ? null : trailingIcon;
        Function2<Composer, Integer, Unit> body = (c, k) -> {
            MaterialSlots.run(leading, false, null, c);
            MaterialSlots.run(text, false, null, c);
            MaterialSlots.run(trailing, false, null, c);
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup(1826340448);
        MaterialSlots.node(composer, "DropdownMenuItem", MaterialSlots.bit(defaults, 2) ? null : modifier, body, false, null,
                "onClick", onClick, "enabled", MaterialSlots.bit(defaults, 5) || enabled);
        composer.endReplaceGroup();
    }
}
