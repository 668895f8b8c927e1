// Holder for `NodeSetters`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function2<ComposeUiNode, Object, Unit> SetDensity = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> SetModifier = ComposeUiNode.SetModifier;
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> SET_COMPOSITE_KEY = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MODIFIER = ComposeUiNode.SetModifier;
}
