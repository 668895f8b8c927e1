// Stand-in for Material3's Button.kt (not served here): Button, OutlinedButton and TextButton emit
// a node of their kind with "onClick" and "enabled"; the label content (a RowScope slot) composes
// inside it. The forms are the app build's shrunk signatures, with the real default mask (bit 1
// modifier, bit 2 enabled; 3.. the styling parameters; the content is parameter 9):
// (onClick, modifier, enabled, shape, content); Button (onClick, modifier, enabled, shape, colors,
// elevation, border, contentPadding, content), obfuscated `j`; OutlinedButton (onClick, modifier,
// enabled, shape, colors, border, contentPadding, content), `m`; TextButton (onClick, modifier,
// enabled, shape, colors, contentPadding, content), `n`.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        button("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void TextButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        button("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void Button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        button("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void OutlinedButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        button("OutlinedButton", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void TextButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        button("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void j(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void m(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static void n(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    static void button(String kind, Function0<Unit> onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int defaults) {
        composer.startReplaceGroup(kind.hashCode());
        MaterialSlots.node(composer, kind, MaterialSlots.bit(defaults, 1) ? null : modifier, content, true, RowScopeInstance.INSTANCE,
                "onClick", onClick, "enabled", MaterialSlots.bit(defaults, 2) || enabled);
        composer.endReplaceGroup();
    }
}
