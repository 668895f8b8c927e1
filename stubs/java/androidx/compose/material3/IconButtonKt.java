// Stand-in for Material3's IconButton.kt (not served here): an "IconButton" node with "onClick"
// and "enabled"; its content (usually an Icon) composes inside it, so the host finds the button by
// the icon's description. The called form is the app build's shrunk signature
// (onClick, modifier, enabled, colors, content) with the real mask (1 modifier, 2 enabled).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1142000000);
        MaterialSlots.node(composer, "IconButton", MaterialSlots.bit(defaults, 1) ? null : modifier, content, false, null,
                "onClick", onClick, "enabled", MaterialSlots.bit(defaults, 2) || enabled);
        composer.endReplaceGroup();
    }

}
