// Holder for `NodeCallbacks`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeCallbacks {
    private NodeCallbacks() {
    }

    public static final Function2<ComposeUiNode, Object, Unit> SET_DENSITY = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MODIFIER = ComposeUiNode.SetModifier;
}
