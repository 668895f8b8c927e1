// Holder for `UiNodeSetters`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ComposeUiNode (androidx.compose.ui.node.ComposeUiNode): the node constructor, its Companion and the setters Layout applies.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static aliases for ComposeUiNode's node constructor and four setters; each setter is reachable
 * through a no-argument method and through fields, all yielding the same function object.
 */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static Function2<ComposeUiNode, Object, Unit> setCompositeKeyHash() { return ComposeUiNode.SetCompositeKeyHash; }
    public static final Function2<ComposeUiNode, Object, Unit> setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Object, Unit> setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static Function2<ComposeUiNode, Object, Unit> setLocals() { return ComposeUiNode.SetResolvedCompositionLocals; }
    public static Function2<ComposeUiNode, Object, Unit> setMeasurePolicy() { return ComposeUiNode.SetMeasurePolicy; }
    public static final Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static Function2<ComposeUiNode, Object, Unit> setModifier() { return ComposeUiNode.SetModifier; }
    public static final Function2<ComposeUiNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;
    // Upper-case names GalleryComposableLambda reads.
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MODIFIER = ComposeUiNode.SetModifier;
}
