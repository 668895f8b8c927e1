// Holder for `ComposeNodeCompanion`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {
    }

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
