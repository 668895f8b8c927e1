// Holder for `ComposeNode`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNode {
    private ComposeNode() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static Function2<ComposeUiNode, Object, Unit> getSetCompositeKeyHash() { return ComposeUiNode.SetCompositeKeyHash; }
    public static Function2<ComposeUiNode, Object, Unit> getSetCompositionLocals() { return ComposeUiNode.SetResolvedCompositionLocals; }
    public static Function2<ComposeUiNode, Object, Unit> getSetMeasurePolicy() { return ComposeUiNode.SetMeasurePolicy; }
    public static Function2<ComposeUiNode, Object, Unit> getSetModifier() { return ComposeUiNode.SetModifier; }
    public static final Function2<ComposeUiNode, Object, Unit> setDensity = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;
}
