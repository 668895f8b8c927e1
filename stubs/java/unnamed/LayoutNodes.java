// Holder for `LayoutNodes`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
