// Stand-in for Jetpack Compose UI's DrawModifierKt (not served here): drawBehind, drawWithContent
// and drawWithCache keep their blocks (nothing is drawn, so they are not run).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    /** The element of all three: which call made it, and its block. */
    public static final class DrawElement extends ModifierNodeElement {
        public final String kind;
        public final Function1 block;

        public DrawElement(String kind, Function1 block) {
            this.kind = kind;
            this.block = block;
        }
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawElement("drawBehind", onDraw));
    }

    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawElement("drawWithContent", onDraw));
    }

    public static Modifier drawWithCache(Modifier modifier, Function1 onBuildDrawCache) {
        return modifier.then(new DrawElement("drawWithCache", onBuildDrawCache));
    }
}
