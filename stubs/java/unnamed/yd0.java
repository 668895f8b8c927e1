// Holder for `yd0`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor and setters.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class yd0 {
    private yd0() {
    }

    public static final Function0 b = ComposeUiNode.b;
    public static final Function2 d = ComposeUiNode.d;
    public static final Function2 e = ComposeUiNode.e;
    public static final Function2 f = ComposeUiNode.f;
    public static final Function2 g = ComposeUiNode.g;
}
