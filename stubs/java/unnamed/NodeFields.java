// Holder for `NodeFields`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeFields {
    private NodeFields() {
    }

    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;
}
