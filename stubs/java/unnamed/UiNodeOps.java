// Holder for `UiNodeOps`, a name the recovered code calls only statically: canonical class
// androidx.compose.ui.node.ComposeUiNode (its Companion's node constructor and the setters Layout applies).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static aliases for ComposeUiNode's node constructor and four setters, each under a lower-case
 * and an upper-case name bound to the same object.
 */
public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> setLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;
    // Upper-case names ComposeLambdaSwitch reads.
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Object, Unit> SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, Object, Unit> SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Object, Unit> SET_MODIFIER = ComposeUiNode.SetModifier;
}
