/*
 * Builds a combined clickable at composition time, taking its Indication from the composition
 * local e.a rather than from a parameter. A node-factory indication goes straight into
 * CombinedClickableElement with no interaction source. Any other indication, or none, gets a
 * remembered MutableInteractionSource shared by the indication modifier and the click element.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composed combined clickable that reads the current indication. */
public final class c extends Lambda implements Function3 {
    public final Function0 l;
    public final Function0 m;

    public c(Function0 clickAction, Function0 clickAction2) {
        super(3);
        this.l = clickAction;
        this.m = clickAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(1969174843);
        Indication indication = (Indication) composer.consume(e.a);
        Modifier element;
        if (indication instanceof IndicationNodeFactory) {
            // Each branch opens its own group with a distinct key, so the remembered source takes
            // slots only in the non-factory branch; this empty group keeps the two branches
            // structurally parallel.
            composer.startGroup(-1726989699);
            composer.endGroup(false);
            // The second stored action is passed before the first, the same order the other
            // branches use.
            element = new CombinedClickableElement(null, (IndicationNodeFactory) indication, this.m, this.l);
        } else {
            composer.startGroup(-1726881726);
            Object value = composer.rememberedValue();
            if (value == Composer.Empty) {
                value = new MutableInteractionSource();
                composer.updateRememberedValue(value);
            }
            MutableInteractionSource clickState = (MutableInteractionSource) value;
            composer.endGroup(false);
            Function0 onClick = this.l;
            Function0 onLongClick = this.m;
            if (indication == null) {
                element = new CombinedClickableElement(clickState, null, onLongClick, onClick);
            } else {
                Modifier.Companion root = Modifier.Companion;
                if (clickState != null) {
                    element = e.a(root, clickState, indication).then(new CombinedClickableElement(clickState, null, onLongClick, onClick));
                } else {
                    element = ComposedModifierKt.composed(root, new d(indication, onLongClick, onClick));
                }
            }
        }
        composer.endGroup(false);
        return element;
    }
}
