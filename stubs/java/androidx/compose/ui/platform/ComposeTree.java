// Host helper for the Compose stand-in (no Compose counterpart): reads the node tree an activity's
// composition recorded and acts on it the way a user would. A label is a node's text or content
// description (exact match first, then substring). Each action runs the node's callback (see the
// property names in LayoutNode) or a modifier element implementing LayoutNode.ActionHandler (every
// pointer-input block of the node is fed the gesture's events, in modifier order), then idles
// the main looper (Robolectric's ShadowLooper, found by reflection) so effects and the
// recomposition run.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusOwnerImpl;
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

    /** The first node (pre-order) whose text or description is the label, else contains it, else whose value contains it. */
    public static LayoutNode find(Activity activity, String label) {
        List<LayoutNode> all = new ArrayList<>();
        collect(root(activity), all);
        for (LayoutNode n : all) {
            if (label.equals(n.getText()) || label.equals(n.getContentDescription())) {
                return n;
            }
        }
        for (LayoutNode n : all) {
            if ((n.getText() != null && n.getText().contains(label)) || (n.getContentDescription() != null && n.getContentDescription().contains(label))) {
                return n;
            }
        }
        // Unlabelled nodes (thumbnails) by their value, e.g. "media/1," for AsyncImagePainter(content://media/external/images/media/1, ...).
        for (LayoutNode n : all) {
            if (n.get("value") != null && String.valueOf(n.get("value")).contains(label)) {
                return n;
            }
        }
        throw new IllegalArgumentException("No node labelled \"" + label + "\" in:\n" + dump(activity));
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
        click(activity, label);
    }

    public static void setValue(Activity activity, String label, float value) {
        perform(activity, label, "setValue", "onValueChange", value);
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

    /** From the labelled node up to the root, the first node that takes the action performs it. */
    private static void perform(Activity activity, String label, String action, String prop, Object... args) {
        LayoutNode node = find(activity, label);
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            if (handle(n, action, args)) {
                idle();
                return;
            }
            if (prop != null && n.get(prop) != null) {
                act(activity, n, prop, args);
                return;
            }
        }
        throw new IllegalStateException("\"" + label + "\" takes no " + action + ":\n" + dump(activity));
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
