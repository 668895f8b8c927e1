// Stand-in for Jetpack Compose UI's ComposeUiNode and its Companion (not served here): the node
// factory and the setters that Layout applies through Updater.set. The lower-case and obfuscated
// field names are the names the recovered code reads them under (yd0.b/f/e/g/d).
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    void setMeasurePolicy(Object policy);

    void setModifier(Object modifier);

    void setCompositionLocalMap(CompositionLocalMap map);

    void setCompositeKeyHash(int hash);

    Function0<ComposeUiNode> Constructor = LayoutNode::new;
    Function2<ComposeUiNode, Object, Unit> SetMeasurePolicy = (n, v) -> { n.setMeasurePolicy(v); return Unit.INSTANCE; };
    Function2<ComposeUiNode, Object, Unit> SetModifier = (n, v) -> { n.setModifier(v); return Unit.INSTANCE; };
    Function2<ComposeUiNode, Object, Unit> SetResolvedCompositionLocals = (n, v) -> { n.setCompositionLocalMap((CompositionLocalMap) v); return Unit.INSTANCE; };
    Function2<ComposeUiNode, Object, Unit> SetCompositeKeyHash = (n, v) -> { n.setCompositeKeyHash((Integer) v); return Unit.INSTANCE; };

    Function0<ComposeUiNode> constructor = Constructor;
    Function2<ComposeUiNode, Object, Unit> setMeasurePolicy = SetMeasurePolicy;
    Function2<ComposeUiNode, Object, Unit> setModifier = SetModifier;
    Function2<ComposeUiNode, Object, Unit> setCompositionLocalMap = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> setLocalMap = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> setCompositionLocals = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> setResolvedLocals = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> setCompositeKeyHash = SetCompositeKeyHash;
    Function2<ComposeUiNode, Object, Unit> setCompoundKeyHash = SetCompositeKeyHash;
    Function0<ComposeUiNode> b = Constructor;
    Function2<ComposeUiNode, Object, Unit> f = SetMeasurePolicy;
    Function2<ComposeUiNode, Object, Unit> e = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> g = SetCompositeKeyHash;
    Function2<ComposeUiNode, Object, Unit> d = SetModifier;

    // More names other recovered files read the same members under (setDensity / SetDensity are the
    // locals setter, setNodeBlock the key-hash setter, as their call sites apply them).
    Function0<ComposeUiNode> CONSTRUCTOR = Constructor;
    Function2<ComposeUiNode, Object, Unit> setDensity = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> SetDensity = SetResolvedCompositionLocals;
    Function2<ComposeUiNode, Object, Unit> setNodeBlock = SetCompositeKeyHash;
    Function2<ComposeUiNode, Object, Unit> setCompoundHash = SetCompositeKeyHash;
    Function2<ComposeUiNode, Object, Unit> setKeyHash = SetCompositeKeyHash;
    Function2<ComposeUiNode, Object, Unit> SET_MEASURE_POLICY = SetMeasurePolicy;
    Function2<ComposeUiNode, Object, Unit> SET_DENSITY = SetResolvedCompositionLocals;
    /** Applied to the key hash where the recovered code uses it (AlbumPickerComposables). */
    Function2<ComposeUiNode, Object, Unit> SET_LOCAL_MAP = SetCompositeKeyHash;
    Function2<ComposeUiNode, Object, Unit> SET_MODIFIER = SetModifier;

    static Function0<ComposeUiNode> nodeFactory() { return Constructor; }
    static Function2<ComposeUiNode, Object, Unit> setModifier() { return SetModifier; }
    static Function2<ComposeUiNode, Object, Unit> setMeasurePolicy() { return SetMeasurePolicy; }
    static Function2<ComposeUiNode, Object, Unit> setLocals() { return SetResolvedCompositionLocals; }
    static Function2<ComposeUiNode, Object, Unit> getSetCompositionLocals() { return SetResolvedCompositionLocals; }
    static Function0<ComposeUiNode> getConstructor() { return Constructor; }
    static Function2<ComposeUiNode, Object, Unit> getSetMeasurePolicy() { return SetMeasurePolicy; }
    static Function2<ComposeUiNode, Object, Unit> getSetModifier() { return SetModifier; }
    static Function2<ComposeUiNode, Object, Unit> getSetCompositeKeyHash() { return SetCompositeKeyHash; }

    /** Real API: ComposeUiNode.Companion (getConstructor(), getSetMeasurePolicy() ...). */
    Companion Companion = new Companion();
    Companion companion = Companion;
    Companion COMPANION = Companion;

    /**
     * Unlike Compose's companion, this one offers no VirtualConstructor; its getters return the
     * same shared lambdas as the interface constants and their aliases above.
     */
    final class Companion {
        private Companion() {
        }

        public Function0<ComposeUiNode> getConstructor() { return Constructor; }
        public Function2<ComposeUiNode, Object, Unit> getSetMeasurePolicy() { return SetMeasurePolicy; }
        public Function2<ComposeUiNode, Object, Unit> getSetModifier() { return SetModifier; }
        public Function2<ComposeUiNode, Object, Unit> getSetResolvedCompositionLocals() { return SetResolvedCompositionLocals; }
        public Function2<ComposeUiNode, Object, Unit> getSetCompositeKeyHash() { return SetCompositeKeyHash; }
    }
}
