// Stand-in for Jetpack Compose UI's FocusOwnerImpl (internal; not served here): the FocusManager
// that setContent provides as LocalFocusManager. clearFocus frees the focused requester;
// moveFocus moves the focus to the next / previous focusRequester modifier of the node tree in
// composition order (Next/Right/Down forward, Previous/Left/Up backward; Exit clears the focus).
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Moves the one current focus through the list of focusRequesters gathered from the tree.
 */
public final class FocusOwnerImpl implements FocusManager {
    private final Supplier<LayoutNode> root;

    public FocusOwnerImpl(Supplier<LayoutNode> root) {
        this.root = root;
    }

    @Override
    public void clearFocus(boolean force) {
        // Force is ignored and focus is always freed; Compose keeps captured focus unless forced.
        FocusRequester focused = FocusRequester.current;
        if (focused != null) {
            focused.freeFocus();
        }
    }

    @Override
    public boolean moveFocus(int focusDirection) {
        if (focusDirection == FocusDirection.Exit) {
            boolean had = FocusRequester.current != null;
            clearFocus(false);
            return had;
        }
        int step;
        if (focusDirection == FocusDirection.Next || focusDirection == FocusDirection.Right || focusDirection == FocusDirection.Down) {
            step = 1;
        } else if (focusDirection == FocusDirection.Previous || focusDirection == FocusDirection.Left || focusDirection == FocusDirection.Up) {
            step = -1;
        } else {
            // Enter ends here with false; Compose moves focus into the focused item's children.
            return false;
        }
        List<FocusRequester> order = new ArrayList<>();
        collect(root.get(), order);
        if (order.isEmpty()) {
            return false;
        }
        int at = order.indexOf(FocusRequester.current);
        int next = at < 0 ? (step > 0 ? 0 : order.size() - 1) : at + step;
        if (next < 0 || next >= order.size()) {
            return false;
        }
        order.get(next).requestFocus();
        return true;
    }

    private static void collect(LayoutNode node, List<FocusRequester> out) {
        if (node == null) {
            return;
        }
        if (node.modifier instanceof Modifier) {
            ((Modifier) node.modifier).foldIn(out, (list, element) -> {
                if (element instanceof FocusRequesterModifierKt.FocusRequesterElement) {
                    FocusRequester r = ((FocusRequesterModifierKt.FocusRequesterElement) element).focusRequester;
                    if (!list.contains(r)) {
                        list.add(r);
                    }
                }
                return list;
            });
        }
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
