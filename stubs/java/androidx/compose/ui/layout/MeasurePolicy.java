// Stand-in for Jetpack Compose UI's MeasurePolicy (not served here): nothing is measured, so a
// policy only names the kind of its node (LayoutNode.KindSource).
package androidx.compose.ui.layout;

import androidx.compose.ui.node.LayoutNode;

public interface MeasurePolicy extends LayoutNode.KindSource {
    @Override
    default String nodeKind() {
        return "Layout";
    }
}
