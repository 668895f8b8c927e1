/*
 * Adds background, click, combined-click, focus and hover elements to a Modifier chain. Method d
 * decides how an Indication is attached. A node-factory indication goes straight into
 * ClickableElement. Any other indication is placed by e.a ahead of the click element when a source
 * is given; without a source, the work moves to composition through b. Methods e and f fill
 * defaults from a bit mask, and g defers combined clicks to c.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/** Factory helpers that chain background, click, focus and hover elements onto a modifier. */
public abstract class a {
    /**
     * Brush background on a rectangle shape: the colour slot is 0 and the brush carries the paint,
     * the reverse of b.
     */
    public static Modifier a(Modifier modifier, Brush brush) {
        return modifier.then(new BackgroundElement(0L, brush, RectangleShapeKt.RectangleShape, 1));
    }

    public static final Modifier b(Modifier modifier, long color, Shape thumbShape) {
        return modifier.then(new BackgroundElement(color, null, thumbShape, 2));
    }

    public static Modifier c(Modifier modifier, long color) {
        return b(modifier, color, RectangleShapeKt.RectangleShape);
    }

    /**
     * In the third branch the indication modifier is chained before ClickableElement, and both get
     * the same suspendAction, so they observe the same interactions.
     */
    public static final Modifier d(Modifier modifier, MutableInteractionSource suspendAction, Indication indication, boolean enabled, String label, Role role, Function0 onClick) {
        Modifier element;
        if (indication instanceof IndicationNodeFactory) {
            element = new ClickableElement(suspendAction, (IndicationNodeFactory) indication, enabled, label, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(suspendAction, null, enabled, label, role, onClick);
        } else {
            Modifier.Companion root = Modifier.Companion;
            if (suspendAction != null) {
                element = e.a(root, suspendAction, indication).then(new ClickableElement(suspendAction, null, enabled, label, role, onClick));
            } else {
                element = ComposedModifierKt.composed(root, new b(indication, enabled, label, role, onClick));
            }
        }
        return modifier.then(element);
    }

    // Bits of mask mark arguments that fall back to their defaults.
    public static Modifier e(Modifier modifier, MutableInteractionSource suspendAction, Indication indication, boolean enabled, Role role, Function0 onClick, int mask) {
        // Example: mask 20 sets bits 4 and 16, so enabled becomes true and role becomes null; the
        // label passed on is null whatever the mask.
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return d(modifier, suspendAction, indication, enabled, null, (mask & 16) != 0 ? null : role, onClick);
    }

    public static Modifier f(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        // Mask 3 resets both enabled and label; the clickable itself is built at composition time
        // by SimpleClickableComposed.
        return ComposedModifierKt.composed(modifier, new SimpleClickableComposed(enabled, label, onClick));
    }

    public static Modifier g(Modifier modifier, Function0 clickAction, Function0 clickAction2) {
        return ComposedModifierKt.composed(modifier, new c(clickAction, clickAction2));
    }

    public static final Modifier h(Modifier modifier, boolean enabled, MutableInteractionSource suspendAction) {
        // When disabled, chaining Modifier.Companion leaves the chain unchanged, so no focus
        // element is added.
        return modifier.then(enabled ? new FocusableElement(suspendAction) : Modifier.Companion);
    }

    public static Modifier i(Modifier modifier, MutableInteractionSource suspendAction) {
        return modifier.then(new HoverableElement(suspendAction));
    }
}
