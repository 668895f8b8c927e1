// Stand-in for Jetpack Compose UI's LayoutKt (not served here): Layout(content, modifier, policy)
// emits one node named after its measure policy, composes its content inside and measures nothing.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static void Layout(Function2 content, Modifier modifier, Object measurePolicy, Composer composer, int changed, int defaults) {
        String kind = measurePolicy instanceof LayoutNode.KindSource ? ((LayoutNode.KindSource) measurePolicy).nodeKind() : "Layout";
        LayoutNode node = composer.startNode(kind, ComposedModifierKt.materialize(composer, modifier));
        node.measurePolicy = measurePolicy;
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }
}
