// Stand-in for Jetpack Compose Foundation's CanvasKt (not served here): a "Canvas" leaf node; the
// draw block is kept (as "onDraw") and not run, as nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.emitLeaf("Canvas", ComposedModifierKt.materialize(composer, modifier), "onDraw", onDraw);
    }
}
