// Stand-in for Jetpack Compose UI's LayoutNode (not served here): a recorded node of the UI tree.
// Nothing is measured, laid out or drawn. A node keeps its kind, modifier, measure policy, locals
// and children, plus generic properties that the UI stand-ins fill and the host (ComposeTree) reads:
//
//   "text"               String    visible text (Text, button labels, text-field value)
//   "contentDescription" String    description (Icon, Image)
//   "value"              Object    current value (slider position, text-field value, progress)
//   "enabled"            Boolean   false disables the actions below
//   "selected"/"checked" Boolean   selection / checked state (tabs, switches, checkboxes)
//   "onClick"            Function0 click;  "onLongClick" Function0 long click
//   "onValueChange"      Function1 typing (String) or slider (Float)
//   "onCheckedChange"    Function1 toggle (Boolean)
//   "dialog"             Boolean   marks a dialog/popup/sheet subtree while shown
//
// Emitting from a stand-in composable:
//   composer.emitLeaf("Text", modifier, "text", text);                     // leaf
//   composer.startNode("Button", modifier, "onClick", onClick); ...content...; composer.end(true);
// Modifier elements (and property values) implementing {@link ActionHandler} receive the host's
// gestures ("click", "longClick", "type", "toggle", "setValue", "drag", "pinch").
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LayoutNode implements ComposeUiNode {
    /** Receives a host gesture; answers whether it handled it. */
    public interface ActionHandler {
        boolean handle(String action, Object... args);
    }

    /** A measure policy (or factory product) that names the kind of node it lays out. */
    public interface KindSource {
        String nodeKind();
    }

    public String kind;
    public Object modifier;
    public Object measurePolicy;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    /** What a factory returned when it was not a LayoutNode itself. */
    public final Object payload;
    public final Map<String, Object> props = new LinkedHashMap<>();
    /** Compose's layoutDelegate and nodes, as the first commit's placement scope reads them. */
    public final LayoutNodeLayoutDelegate delegate = new LayoutNodeLayoutDelegate();
    public final NodeChain nodes = new NodeChain();
    private List<LayoutNode> children = new ArrayList<>();
    private List<LayoutNode> nextChildren;
    private LayoutNode parent;

    public LayoutNode() {
        this((String) null);
    }

    public LayoutNode(String kind) {
        this.kind = kind;
        this.payload = null;
    }

    public LayoutNode(Object payload) {
        this.payload = payload;
        this.kind = payload instanceof KindSource ? ((KindSource) payload).nodeKind() : null;
    }

    public String getKind() {
        if (kind != null) {
            return kind;
        }
        if (measurePolicy instanceof KindSource) {
            return ((KindSource) measurePolicy).nodeKind();
        }
        return measurePolicy != null ? measurePolicy.getClass().getSimpleName() : "Layout";
    }

    public Object get(String key) {
        return props.get(key);
    }

    public LayoutNode set(String key, Object value) {
        props.put(key, value);
        return this;
    }

    public String getText() {
        Object v = props.get("text");
        return v == null ? null : v.toString();
    }

    public String getContentDescription() {
        Object v = props.get("contentDescription");
        return v == null ? null : v.toString();
    }

    public boolean isEnabled() {
        return !Boolean.FALSE.equals(props.get("enabled"));
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** Called by the composer: the children of this pass follow. */
    public void beginChildren() {
        nextChildren = new ArrayList<>();
    }

    public void addChild(LayoutNode child) {
        if (nextChildren == null) {
            beginChildren();
        }
        child.parent = this;
        nextChildren.add(child);
    }

    public void endChildren() {
        if (nextChildren != null) {
            for (LayoutNode old : children) {
                if (old.parent == this && !nextChildren.contains(old)) {
                    old.parent = null;
                }
            }
            children = nextChildren;
            nextChildren = null;
        }
    }

    @Override
    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
    }

    @Override
    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    @Override
    public void setCompositionLocalMap(CompositionLocalMap map) {
        this.compositionLocalMap = map;
    }

    @Override
    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    @Override
    public String toString() {
        return getKind() + props;
    }
}
