// Holder for `ComposeNodes`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Constructor;
    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Object, Unit> setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
