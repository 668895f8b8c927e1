package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.ClickIndication;
import unnamed.DefaultShape;
import unnamed.Modifier2;
import unnamed.ModifierRoot;
import unnamed.ModifierUtils;
import unnamed.NodeIndication;
import unnamed.PaintBrush;
import unnamed.SemanticRole;
import unnamed.SimpleClickableComposed;
import unnamed.SuspendAction;
import unnamed.ThumbShape;

/** Factory helpers that chain background, click, focus and hover elements onto a modifier. */
public abstract class a {
    /**
     * Passes color 0 alongside the brush, so this element paints only with the brush. The last
     * constructor argument is 1 here and 2 in b.
     */
    public static Modifier2 a(Modifier2 modifier, PaintBrush brush) {
        return modifier.then(new BackgroundElement(0L, brush, DefaultShape.INSTANCE, 1));
    }

    public static final Modifier2 b(Modifier2 modifier, long color, ThumbShape thumbShape) {
        return modifier.then(new BackgroundElement(color, null, thumbShape, 2));
    }

    public static Modifier2 c(Modifier2 modifier, long color) {
        return b(modifier, color, DefaultShape.INSTANCE);
    }

    /**
     * Node indications and null go straight into the click element. Any other indication is
     * applied by e.a, and the click element then gets null in its place so the indication is not
     * given twice.
     */
    public static final Modifier2 d(Modifier2 modifier, SuspendAction suspendAction, ClickIndication indication, boolean enabled, String label, SemanticRole role, ClickAction onClick) {
        Modifier2 element;
        if (indication instanceof NodeIndication) {
            element = new ClickableElement(suspendAction, (NodeIndication) indication, enabled, label, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(suspendAction, null, enabled, label, role, onClick);
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (suspendAction != null) {
                // The same suspendAction goes to both the indication and the click element, so
                // they share one instance.
                element = e.a(root, suspendAction, indication).then(new ClickableElement(suspendAction, null, enabled, label, role, onClick));
            } else {
                // With no suspendAction, class b remembers one during composition and shares it
                // between the indication and the click element.
                element = ModifierUtils.composed(root, new b(indication, enabled, label, role, onClick));
            }
        }
        return modifier.then(element);
    }

    // Bits of mask mark arguments that fall back to their defaults.
    public static Modifier2 e(Modifier2 modifier, SuspendAction suspendAction, ClickIndication indication, boolean enabled, SemanticRole role, ClickAction onClick, int mask) {
        // Bit 4 resets enabled to true and bit 16 drops role to null. Label is always null here,
        // and other bits are ignored.
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return d(modifier, suspendAction, indication, enabled, null, (mask & 16) != 0 ? null : role, onClick);
    }

    public static Modifier2 f(Modifier2 modifier, boolean enabled, String label, ClickAction onClick, int mask) {
        // Bit 1 resets enabled to true and bit 2 resets label to null.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        return ModifierUtils.composed(modifier, new SimpleClickableComposed(enabled, label, onClick));
    }

    public static Modifier2 g(Modifier2 modifier, ClickAction clickAction, ClickAction clickAction2) {
        return ModifierUtils.composed(modifier, new c(clickAction, clickAction2));
    }

    public static final Modifier2 h(Modifier2 modifier, boolean enabled, SuspendAction suspendAction) {
        // When disabled, the root modifier is chained instead of a focusable element.
        return modifier.then(enabled ? new FocusableElement(suspendAction) : ModifierRoot.INSTANCE);
    }

    public static Modifier2 i(Modifier2 modifier, SuspendAction suspendAction) {
        return modifier.then(new HoverableElement(suspendAction));
    }
}
