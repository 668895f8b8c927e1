// Holder for `UiNodeCompanion`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiNodeCompanion {
    private UiNodeCompanion() {
    }

    public static final Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;
    public static final Function2<ComposeUiNode, Object, Unit> setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    // Names CropRatioPanel reads.
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> setKeyHash = ComposeUiNode.SetCompositeKeyHash;
}
