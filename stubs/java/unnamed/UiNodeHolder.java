// Holder for `UiNodeHolder`, a name the recovered code calls only statically: canonical class
// androidx.compose.ui.node.ComposeUiNode (its Companion, read before Layout's node factory).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeHolder {
    private UiNodeHolder() {
    }

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
