/*
 * Supplies the indication read by composed clickables and attaches an Indication to a modifier,
 * with three outcomes chosen by the indication's kind.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Holds the indication local and applies an indication to a modifier. */
public abstract class e {
    public static final ProvidableCompositionLocal a;

    static {
        // Static local: when nothing is provided, readers get DefaultDebugIndication.
        a = CompositionLocalKt.staticCompositionLocalOf(() -> DefaultDebugIndication.INSTANCE);
    }

    public static final Modifier a(Modifier modifier, MutableInteractionSource suspendAction, Indication indication) {
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return modifier.then(new IndicationModifierElement(suspendAction, (IndicationNodeFactory) indication));
        }
        // Indications that are not node factories are applied at composition time through a
        // composed wrapper.
        return ComposedModifierKt.composed(modifier, new ComposedLambdas(3, indication, suspendAction));
    }
}
