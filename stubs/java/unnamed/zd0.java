// Holder for `zd0`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode.Companion (androidx.compose.ui.node.ComposeUiNode).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class zd0 {
    private zd0() {
    }

    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
