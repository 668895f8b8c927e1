// Stand-in for Jetpack Compose runtime's Composer (not served here): the body of the Kotlin class
// Composer (Composer.kt), which extends this one. A plain recording composer: groups are keyed by
// (key, occurrence) under their parent; each group keeps its remembered slots, its child groups
// and, for node groups, its node. Skipping is off, so every pass runs everything. The real Composer
// is an interface; this one is an abstract class because the recovered code reads `inserting` /
// `compoundKeyHash` (and `O` / `P`) as fields. The members the Compose compiler plugin reads as
// Kotlin properties (skipping, defaultsInvalid, Companion.Empty) are declared in Composer.kt. The
// obfuscated member names the code calls are kept as one-line delegates at the end of the class.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposerCore {
    /** Java form of Composer.Companion.getEmpty(). The sentinel itself is {@link EmptyMarker#EMPTY}. */
    public static final Object Empty = EmptyMarker.EMPTY;

    /** Key used by node groups that have no key of their own (as in the real runtime). */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    /** A group of the composition. */
    static final class Group {
        final Object key;
        final Group parent;
        final boolean isNode;
        final List<Object> slots = new ArrayList<>();
        /** Values given to changed*() in this group, compared on the next pass. */
        final List<Object> changedValues = new ArrayList<>();
        /** Children of the last finished pass, by (key, occurrence). */
        Map<Object, Group> children = new HashMap<>();
        /** Children in the order of the last finished pass. */
        List<Group> order = new ArrayList<>();
        LayoutNode node;
        RecomposeScopeImpl scope;
        boolean inserting;
        // state of the current pass
        Map<Object, Group> nextChildren;
        List<Group> nextOrder;
        Map<Object, Integer> occurrences;
        int slot;
        int changedSlot;
        int hash;

        Group(Object key, Group parent, boolean isNode) {
            this.key = key;
            this.parent = parent;
            this.isNode = isNode;
        }
    }

    /** Pairs a group key with a movable group's data key. */
    private static final class JoinedKey {
        final Object left;
        final Object right;

        JoinedKey(Object left, Object right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof JoinedKey && Objects.equals(((JoinedKey) o).left, left) && Objects.equals(((JoinedKey) o).right, right);
        }

        @Override
        public int hashCode() {
            return Objects.hash(left, right);
        }
    }

    /** Field form of getInserting(); `O` is the obfuscated name of the same field. */
    public boolean inserting;
    public boolean O;
    /** Field form of getCompoundKeyHash(); `P` is the obfuscated name of the same field. */
    public int compoundKeyHash;
    public int P;
    /** The same field under the name the albums screens read. */
    public int currentCompoundKeyHash;

    final Group root = new Group(0, null, false);

    {
        root.inserting = true;
    }
    private Group current;
    private final ArrayDeque<Map<CompositionLocal<?>, Object>> providers = new ArrayDeque<>();
    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    final List<Function0<Unit>> sideEffects = new ArrayList<>();

    // ---- groups ----

    void beginPass(LayoutNode rootNode, Map<CompositionLocal<?>, Object> rootLocals) {
        root.node = rootNode;
        providers.clear();
        providers.push(rootLocals);
        current = null;
        enter(root);
    }

    void endPass() {
        exit();
        current = null;
    }

    private void enter(Group g) {
        g.nextChildren = new HashMap<>();
        g.nextOrder = new ArrayList<>();
        g.occurrences = new HashMap<>();
        g.slot = 0;
        g.changedSlot = 0;
        g.hash = g.parent == null ? 0 : (Integer.rotateLeft(g.parent.hash, 3) ^ Objects.hashCode(g.key));
        if ((g.isNode || g.parent == null) && g.node != null) {
            g.node.beginChildren();
        }
        current = g;
        syncFields();
    }

    private void syncFields() {
        inserting = O = current != null && current.inserting;
        compoundKeyHash = P = currentCompoundKeyHash = current != null ? current.hash : 0;
    }

    private Group start(Object key, boolean isNode) {
        Group parent = current;
        int occurrence = parent.occurrences.merge(key, 1, Integer::sum) - 1;
        Object id = new JoinedKey(key, occurrence);
        Group g = parent.children.get(id);
        if (g == null || g.isNode != isNode) {
            g = new Group(key, parent, isNode);
            g.inserting = true;
        } else {
            g.inserting = parent.inserting;
        }
        parent.nextChildren.put(id, g);
        parent.nextOrder.add(g);
        enter(g);
        return g;
    }

    private void exit() {
        Group g = current;
        // Slots not read in this pass leave the composition.
        while (g.slots.size() > g.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        while (g.changedValues.size() > g.changedSlot) {
            g.changedValues.remove(g.changedValues.size() - 1);
        }
        IdentityHashMap<Group, Boolean> kept = new IdentityHashMap<>();
        for (Group child : g.nextOrder) {
            kept.put(child, true);
        }
        for (Group old : g.order) {
            if (!kept.containsKey(old)) {
                dispose(old);
            }
        }
        g.children = g.nextChildren;
        g.order = g.nextOrder;
        g.nextChildren = null;
        g.nextOrder = null;
        g.occurrences = null;
        g.inserting = false;
        if (g.parent == null && g.node != null) {
            g.node.endChildren();
        } else if (g.isNode && g.node != null) {
            g.node.endChildren();
            LayoutNode parentNode = nearestNode(g.parent);
            if (parentNode != null) {
                parentNode.addChild(g.node);
            }
        }
        current = g.parent;
        syncFields();
    }

    private static LayoutNode nearestNode(Group g) {
        for (; g != null; g = g.parent) {
            if ((g.isNode || g.parent == null) && g.node != null) {
                return g.node;
            }
        }
        return null;
    }

    private void dispose(Group g) {
        for (Group child : g.order) {
            dispose(child);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        g.slots.clear();
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
        }
    }

    public Composer startRestartGroup(int key) {
        Group g = start(key, false);
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl((Composer) this);
        }
        return (Composer) this;
    }

    /** Returns the group's scope; its update block is kept but not used: each pass reruns the root. */
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = current.scope;
        end(false);
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(new JoinedKey(key, dataKey), false);
    }

    public void endMovableGroup() {
        end(false);
    }

    public void startGroup(int key) {
        start(key, false);
    }

    public void endGroup() {
        end(false);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, false);
    }

    public void endDefaults() {
        end(false);
    }

    /** Ends the current group; `isNode` says whether it is a node group (as in `end(true)`). */
    public void end(boolean isNode) {
        if (current == null || current == root) {
            throw new IllegalStateException("end() without a matching start");
        }
        if (current.isNode != isNode) {
            throw new IllegalStateException("end(" + isNode + ") closes a " + (current.isNode ? "node" : "plain") + " group");
        }
        exit();
    }

    /** Keeps the rest of the current group as it was in the previous pass. */
    public void skipToGroupEnd() {
        Group g = current;
        for (Group child : g.order) {
            if (!g.nextOrder.contains(child)) {
                for (Map.Entry<Object, Group> e : g.children.entrySet()) {
                    if (e.getValue() == child) {
                        g.nextChildren.put(e.getKey(), child);
                    }
                }
                g.nextOrder.add(child);
                readdNodes(child);
            }
        }
        g.slot = g.slots.size();
        g.changedSlot = g.changedValues.size();
    }

    private void readdNodes(Group g) {
        if (g.isNode && g.node != null) {
            LayoutNode parent = nearestNode(current);
            if (parent != null) {
                parent.addChild(g.node);
            }
            return;
        }
        for (Group child : g.order) {
            readdNodes(child);
        }
    }

    public boolean getInserting() {
        return current != null && current.inserting;
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    // ---- remembered slots ----

    /** The next slot of the current group, or {@link EmptyMarker#EMPTY} when inserting. */
    public Object rememberedValue() {
        Group g = current;
        if (g.inserting) {
            return EmptyMarker.EMPTY;
        }
        if (g.slot < g.slots.size()) {
            return g.slots.get(g.slot++);
        }
        g.slots.add(EmptyMarker.EMPTY);
        g.slot++;
        return EmptyMarker.EMPTY;
    }

    /** Stores into the slot just read, or appends a slot when inserting. */
    public void updateRememberedValue(Object value) {
        Group g = current;
        if (g.inserting || g.slot == 0) {
            g.slots.add(g.slot, value);
            g.slot++;
        } else {
            Object old = g.slots.set(g.slot - 1, value);
            if (old != value) {
                forget(old);
            }
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    /** Applies a node setter to the current node (real API: Composer.apply). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    // ---- changed: compares with the value given at the same place in the previous pass ----

    private boolean changedValue(Object value, boolean identity) {
        Group g = current;
        int i = g.changedSlot++;
        if (i >= g.changedValues.size()) {
            g.changedValues.add(value);
            return true;
        }
        Object old = g.changedValues.set(i, value);
        return identity ? old != value : !Objects.equals(old, value);
    }

    public boolean changed(Object value) {
        return changedValue(value, false);
    }

    public boolean changed(boolean value) {
        return changedValue(value, false);
    }

    public boolean changed(int value) {
        return changedValue(value, false);
    }

    public boolean changed(long value) {
        return changedValue(value, false);
    }

    public boolean changed(float value) {
        return changedValue(value, false);
    }

    public boolean changed(double value) {
        return changedValue(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedValue(value, true);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- nodes ----

    public void startReusableNode() {
        start(NODE_KEY, true);
    }

    public void startNode() {
        start(NODE_KEY, true);
    }

    public void endNode() {
        end(true);
    }

    /** Creates the current node group's node with the factory (real: createNode(factory)). */
    public void createNode(Function0<?> factory) {
        Group g = current;
        if (!g.isNode) {
            throw new IllegalStateException("createNode outside a node group");
        }
        Object node = factory.invoke();
        g.node = node instanceof LayoutNode ? (LayoutNode) node : new LayoutNode(node);
        g.node.beginChildren();
    }

    public void useNode() {
        if (!current.isNode || current.node == null) {
            throw new IllegalStateException("useNode without a node");
        }
    }

    /** The node of the innermost node group (the root node outside any). */
    public LayoutNode currentNode() {
        return nearestNode(current);
    }

    /**
     * Emits a leaf node of the given kind: one node group holding one {@link LayoutNode}, its
     * modifier and properties (see LayoutNode for the property names the host reads).
     */
    public LayoutNode emitLeaf(String kind, Object modifier, Object... keysAndValues) {
        LayoutNode node = startNode(kind, modifier, keysAndValues);
        end(true);
        return node;
    }

    /** Opens a node of the given kind; its content follows, then {@code end(true)} closes it. */
    public LayoutNode startNode(String kind, Object modifier, Object... keysAndValues) {
        startReusableNode();
        if (getInserting()) {
            createNode(() -> new LayoutNode(kind));
        } else {
            useNode();
        }
        LayoutNode node = current.node;
        node.kind = kind;
        node.modifier = modifier;
        node.props.clear();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            node.props.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return node;
    }

    // ---- composition locals ----

    public Object consume(CompositionLocal<?> local) {
        for (Map<CompositionLocal<?>, Object> map : providers) {
            if (map.containsKey(local)) {
                return map.get(local);
            }
        }
        return local.defaultValue();
    }

    public void startProviders(ProvidedValue<?>[] values) {
        Map<CompositionLocal<?>, Object> map = new HashMap<>();
        for (ProvidedValue<?> v : values) {
            if (!v.getCanOverride() && consumeProvided(v.getCompositionLocal())) {
                continue;
            }
            map.put(v.getCompositionLocal(), v.getValue());
        }
        providers.push(map);
        start(-1, false);
    }

    public void endProviders() {
        end(false);
        providers.pop();
    }

    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    public void endProvider() {
        endProviders();
    }

    private boolean consumeProvided(CompositionLocal<?> local) {
        for (Map<CompositionLocal<?>, Object> map : providers) {
            if (map.containsKey(local)) {
                return true;
            }
        }
        return false;
    }

    /** The locals visible here, innermost provider first. */
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        Map<CompositionLocal<?>, Object> all = new HashMap<>();
        for (java.util.Iterator<Map<CompositionLocal<?>, Object>> it = providers.descendingIterator(); it.hasNext(); ) {
            all.putAll(it.next());
        }
        return new CompositionLocalMap.Snapshot(all);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap localMap() {
        return getCurrentCompositionLocalMap();
    }

    public int getCurrentCompoundKeyHash() {
        return compoundKeyHash;
    }

    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    // ---- other names the recovered code calls ----

    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public boolean changedRef(Object value) { return changedInstance(value); }
    public void Q() { skipToGroupEnd(); }
    public void Y(int key) { startRestartGroup(key); }
    public RecomposeScopeImpl u() { return endRestartGroup(); }
    public Object M() { return rememberedValue(); }
    public void g0(Object value) { updateRememberedValue(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public void W(int key) { startReplaceGroup(key); }
    public void X(int key) { startReplaceableGroup(key); }
    public void U(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public void S() { startDefaults(); }
    public void r() { endDefaults(); }
    public void q(boolean isNode) { end(isNode); }
    public void a0() { startReusableNode(); }
    public void l(Function0<?> factory) { createNode(factory); }
    public void j0() { useNode(); }
    public CompositionLocalMap m() { return getCurrentCompositionLocalMap(); }
    public Object k(CompositionLocal<?> local) { return consume(local); }
}
