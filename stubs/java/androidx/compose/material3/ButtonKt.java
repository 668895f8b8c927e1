// Stand-in for Material3's Button.kt (not served here): Button and TextButton emit a node of their
// kind with "onClick" and "enabled"; the label content (a RowScope slot) composes inside it. The
// forms are the app build's shrunk signatures: (onClick, modifier, enabled, shape, content) with
// the real default mask (bit 1 modifier, bit 2 enabled).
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

    static void button(String kind, Function0<Unit> onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int defaults) {
        composer.startReplaceGroup(kind.hashCode());
        MaterialSlots.node(composer, kind, MaterialSlots.bit(defaults, 1) ? null : modifier, content, true, RowScopeInstance.INSTANCE,
                "onClick", onClick, "enabled", MaterialSlots.bit(defaults, 2) || enabled);
        composer.endReplaceGroup();
    }
}
