// Host helper for the Compose stand-in (no Compose counterpart): reads the node tree an activity's
// composition recorded and acts on it the way a user would. A label is a node's text or content
// description (exact match first, then substring; unlabelled nodes by their value or kind),
// looked up in the open dialogs, sheets and menus first (the topmost), then on the whole screen,
// where what a full-screen opaque layer (a picker over the page) covers comes last.
// Each action runs the node's callback (see the property names in LayoutNode) or a modifier
// element implementing LayoutNode.ActionHandler (every pointer-input block of the node is fed the
// gesture's events, in modifier order), then idles the main looper (Robolectric's ShadowLooper,
// found by reflection) so effects and the recomposition run.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.input.ImeAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeTree {
    private ComposeTree() {
    }

    public static LayoutNode root(Activity activity) {
        ComposeView view = ComposeView.of(activity);
        if (view == null) {
            throw new IllegalStateException("The activity has no Compose content");
        }
        return view.getComposition().getRootNode();
    }

    /** Indented text: kind, then text, description, value, enabled, selected/checked. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(root(activity), 0, out);
        return out.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(node.getKind());
        appendProp(out, node, "text", true);
        appendProp(out, node, "contentDescription", true);
        appendProp(out, node, "value", false);
        if (!node.isEnabled()) {
            out.append(" enabled=false");
        }
        appendProp(out, node, "selected", false);
        appendProp(out, node, "checked", false);
        if (Boolean.TRUE.equals(node.get("dialog"))) {
            out.append(" [dialog]");
        }
        out.append('\n');
        for (LayoutNode child : node.getChildren()) {
            dump(child, depth + 1, out);
        }
    }

    private static void appendProp(StringBuilder out, LayoutNode node, String key, boolean quoted) {
        Object v = node.get(key);
        if (v != null) {
            out.append(' ').append(key.equals("contentDescription") ? "desc" : key).append('=');
            out.append(quoted ? "\"" + v + "\"" : String.valueOf(v));
        }
    }

    /**
     * The topmost node with the label: the open dialogs, sheets and menus are searched first (the
     * last shown first), then the whole screen, where what an opaque layer covers comes last. In
     * each, the first node (pre-order) whose text or description is the label, else contains it,
     * else whose value contains it, else of that kind.
     */
    public static LayoutNode find(Activity activity, String label) {
        List<LayoutNode[]> matches = matches(activity, label);
        if (matches.isEmpty()) {
            throw new IllegalArgumentException("No node labelled \"" + label + "\" in:\n" + dump(activity));
        }
        return matches.get(0)[0];
    }

    /** The nodes with the label, topmost first (as find orders them), each with its overlay (null: the screen). */
    private static List<LayoutNode[]> matches(Activity activity, String label) {
        List<LayoutNode> scopes = new ArrayList<>();
        List<LayoutNode> all = new ArrayList<>();
        collect(root(activity), all);
        for (LayoutNode n : all) {
            if (Boolean.TRUE.equals(n.get("dialog"))) {
                scopes.add(0, n);
            }
        }
        List<LayoutNode[]> matches = new ArrayList<>();
        for (LayoutNode scope : scopes) {
            for (LayoutNode n : findIn(scope, label, false)) {
                matches.add(new LayoutNode[] {n, scope});
            }
        }
        for (boolean covered : new boolean[] {false, true}) {
            for (LayoutNode n : findIn(root(activity), label, covered)) {
                matches.add(new LayoutNode[] {n, null});
            }
        }
        return matches;
    }

    private static List<LayoutNode> findIn(LayoutNode scope, String label, boolean covered) {
        List<LayoutNode> all = new ArrayList<>();
        collect(scope, all);
        all.removeIf(n -> covered(n, scope) != covered);
        List<LayoutNode> found = new ArrayList<>();
        for (LayoutNode n : all) {
            if (label.equals(n.getText()) || label.equals(n.getContentDescription())) {
                found.add(n);
            }
        }
        for (LayoutNode n : all) {
            if ((n.getText() != null && n.getText().contains(label)) || (n.getContentDescription() != null && n.getContentDescription().contains(label))) {
                found.add(n);
            }
        }
        // Unlabelled nodes (thumbnails) by their value, e.g. "media/1," for AsyncImagePainter(content://media/external/images/media/1, ...).
        for (LayoutNode n : all) {
            if (n.get("value") != null && String.valueOf(n.get("value")).contains(label)) {
                found.add(n);
            }
        }
        // Else by kind ("Slider", "HorizontalPager").
        for (LayoutNode n : all) {
            if (label.equals(n.getKind())) {
                found.add(n);
            }
        }
        return found;
    }

    /**
     * Whether, below the scope, a box (which stacks its children) draws an opaque layer over the
     * node: a later child that fills the box with a solid background (a full-screen picker).
     */
    private static boolean covered(LayoutNode node, LayoutNode scope) {
        for (LayoutNode n = node; n != scope && n.getParent() != null; n = n.getParent()) {
            List<LayoutNode> siblings = n.getParent().getChildren();
            if (n.getParent().getKind().startsWith("Box")) {
                for (LayoutNode later : siblings.subList(siblings.indexOf(n) + 1, siblings.size())) {
                    if (opaqueLayer(later)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean opaqueLayer(LayoutNode n) {
        if (!(n.modifier instanceof Modifier)) {
            return false;
        }
        List<Object> elements = ((Modifier) n.modifier).foldIn(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
        boolean fills = false, opaque = false;
        for (Object e : elements) {
            fills |= e instanceof FillElement && ((FillElement) e).direction == FillElement.Direction.Both && ((FillElement) e).fraction == 1f;
            opaque |= e instanceof BackgroundElement && ((BackgroundElement) e).brush == null && Color.getAlpha(((BackgroundElement) e).color) == 1f;
        }
        return fills && opaque;
    }

    public static boolean exists(Activity activity, String label) {
        try {
            find(activity, label);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    public static void click(Activity activity, String label) {
        perform(activity, label, "click", "onClick");
    }

    /** Two taps in quick succession (pointer-input blocks and double-click handlers). */
    public static void doubleClick(Activity activity, String label) {
        perform(activity, label, "doubleClick", null);
    }

    public static void longClick(Activity activity, String label) {
        perform(activity, label, "longClick", "onLongClick");
    }

    public static void type(Activity activity, String label, String text) {
        perform(activity, label, "type", "onValueChange", text);
    }

    /**
     * Presses the keyboard's action key in the labelled text field: runs its KeyboardActions
     * callback for its KeyboardOptions' IME action (Default: Done on a single-line field), else
     * the action's default (Next / Previous move the focus, Done hides the keyboard).
     */
    public static void imeAction(Activity activity, String label) {
        LayoutNode node = find(activity, label);
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            Object actions = n.get("keyboardActions");
            if (actions instanceof KeyboardActions) {
                if (!n.isEnabled()) {
                    throw new IllegalStateException(n.getKind() + " is disabled:\n" + dump(activity));
                }
                Object options = n.get("keyboardOptions");
                int ime = options instanceof KeyboardOptions ? ((KeyboardOptions) options).imeAction : ImeAction.Default;
                if (ime == ImeAction.Default || ime == ImeAction.Unspecified) {
                    ime = Boolean.TRUE.equals(n.get("singleLine")) ? ImeAction.Done : ImeAction.None;
                }
                KeyboardActionScope scope = new HostKeyboardActionScope(activity);
                Function1 action = ((KeyboardActions) actions).actionFor(ime);
                if (action != null) {
                    action.invoke(scope);
                } else {
                    scope.defaultKeyboardAction(ime);
                }
                idle();
                return;
            }
        }
        throw new IllegalStateException("\"" + label + "\" is no text field:\n" + dump(activity));
    }

    /** The default IME actions: focus moves through the focus manager; Done hides the keyboard. */
    private static final class HostKeyboardActionScope implements KeyboardActionScope {
        private final Activity activity;

        HostKeyboardActionScope(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void defaultKeyboardAction(int imeAction) {
            FocusOwnerImpl focus = new FocusOwnerImpl(() -> root(activity));
            if (imeAction == ImeAction.Next) {
                focus.moveFocus(FocusDirection.Next);
            } else if (imeAction == ImeAction.Previous) {
                focus.moveFocus(FocusDirection.Previous);
            } else if (imeAction == ImeAction.Done) {
                ComposeView view = ComposeView.of(activity);
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (view != null && imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    public static void toggle(Activity activity, String label) {
        LayoutNode node = find(activity, label);
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            if (n.get("onCheckedChange") instanceof Function1) {
                act(activity, n, "onCheckedChange", !Boolean.TRUE.equals(n.get("checked")));
                return;
            }
            if (handle(n, "toggle")) {
                idle();
                return;
            }
        }
        // A switch beside its text (its own label is a sibling): the one switch in the nearest row.
        LayoutNode row = node.getParent();
        while (row != null && !"Row".equals(row.getKind())) {
            row = row.getParent();
        }
        List<LayoutNode> switches = new ArrayList<>();
        if (row != null) {
            collect(row, switches);
            switches.removeIf(n -> !(n.get("onCheckedChange") instanceof Function1));
        }
        if (switches.size() == 1) {
            act(activity, switches.get(0), "onCheckedChange", !Boolean.TRUE.equals(switches.get(0).get("checked")));
            return;
        }
        click(activity, label);
    }

    /**
     * Moves the labelled slider, or the one slider beside the label (the nearest enclosing node
     * that holds one), to value, then ends the move (its onValueChangeFinished), as a drag does.
     */
    public static void setValue(Activity activity, String label, float value) {
        LayoutNode node = find(activity, label);
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            List<LayoutNode> sliders = new ArrayList<>();
            collect(n, sliders);
            sliders.removeIf(slider -> !"Slider".equals(slider.getKind()));
            if (!sliders.isEmpty()) {
                node = sliders.size() == 1 ? sliders.get(0) : node;
                break;
            }
        }
        perform(activity, node, label, "setValue", "onValueChange", value);
        if (node.get("onValueChangeFinished") instanceof Function0) {
            act(activity, node, "onValueChangeFinished");
        }
    }

    public static void drag(Activity activity, String label, float dx, float dy) {
        perform(activity, label, "drag", null, dx, dy);
    }

    public static void pinch(Activity activity, String label, float scale) {
        perform(activity, label, "pinch", null, scale);
    }

    /** A back press through the activity's back dispatcher. */
    public static void back(Activity activity) {
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.onBackPressed();
        }
        idle();
    }

    /** The topmost node with the label that takes the action performs it (see take). */
    private static void perform(Activity activity, String label, String action, String prop, Object... args) {
        find(activity, label);
        for (LayoutNode[] match : matches(activity, label)) {
            if (take(activity, match[0], match[1], action, prop, args)) {
                return;
            }
        }
        throw new IllegalStateException("\"" + label + "\" takes no " + action + ":\n" + dump(activity));
    }

    private static void perform(Activity activity, LayoutNode node, String label, String action, String prop, Object... args) {
        if (!take(activity, node, null, action, prop, args)) {
            throw new IllegalStateException("\"" + label + "\" takes no " + action + ":\n" + dump(activity));
        }
    }

    /** From the node up to its overlay (or the root), the first node that takes the action performs it. */
    private static boolean take(Activity activity, LayoutNode node, LayoutNode overlay, String action, String prop, Object... args) {
        for (LayoutNode n = node; n != null && (overlay == null || n != overlay.getParent()); n = n.getParent()) {
            if (handle(n, action, args)) {
                idle();
                return true;
            }
            if (prop != null && n.get(prop) != null) {
                act(activity, n, prop, args);
                return true;
            }
        }
        return false;
    }

    private static void act(Activity activity, LayoutNode n, String prop, Object... args) {
        if (!n.isEnabled()) {
            throw new IllegalStateException(n.getKind() + " is disabled:\n" + dump(activity));
        }
        Object callback = n.get(prop);
        if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        } else {
            ((Function1<Object, ?>) callback).invoke(args[0]);
        }
        idle();
    }

    private static boolean handle(LayoutNode n, String action, Object... args) {
        List<Object> handlers = new ArrayList<>(n.props.values());
        if (n.modifier instanceof Modifier) {
            ((Modifier) n.modifier).foldIn(handlers, (list, element) -> {
                list.add(element);
                return list;
            });
        }
        // Every pointer-input block of the node gets the gesture's events, in modifier order, as
        // real Compose passes each event through the whole chain; another handler (a clickable)
        // takes the gesture only when no pointer-input block before it has taken it, and stops it.
        boolean fed = false;
        for (Object h : handlers) {
            if (h instanceof LayoutNode.ActionHandler) {
                if (!n.isEnabled()) {
                    throw new IllegalStateException(n.getKind() + " is disabled");
                }
                if (h instanceof SuspendingPointerInputModifierNodeImpl) {
                    fed |= ((LayoutNode.ActionHandler) h).handle(action, args);
                } else if (!fed && ((LayoutNode.ActionHandler) h).handle(action, args)) {
                    return true;
                }
            }
        }
        return fed;
    }

    /** Runs what is posted to the main looper (effects, recompositions) under Robolectric. */
    /**
     * Idles until the screen has been quiet for quietMillis (work on background threads, such as
     * DataStore writes and MediaStore queries, posts its results to the main looper), at most 10 s.
     */
    public static void settle(long quietMillis) {
        long deadline = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < quietMillis) {
            boolean busy = Recomposer.hasPendingWork() || !android.os.Looper.getMainLooper().getQueue().isIdle();
            idle();
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static void idle() {
        try {
            Class<?> shadowLooper = Class.forName("org.robolectric.shadows.ShadowLooper");
            for (int i = 0; i < 100; i++) {
                shadowLooper.getMethod("idleMainLooper").invoke(null);
                if (!Recomposer.hasPendingWork()) {
                    return;
                }
            }
        } catch (ClassNotFoundException e) {
            Recomposer.recomposeAll();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
