/*
 * Builds, at composition time, a combined clickable for a fixed Indication. It remembers one
 * MutableInteractionSource across recompositions and passes it to both e.a and
 * CombinedClickableElement, with the indication modifier chained first.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composed combined clickable for a given indication with a remembered interaction source. */
public final class d extends Lambda implements Function3 {
    public final Indication l;
    public final Function0 m;
    public final Function0 n;

    public d(Indication indication, Function0 clickAction, Function0 clickAction2) {
        super(3);
        this.l = indication;
        this.m = clickAction;
        this.n = clickAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The MutableInteractionSource is remembered once and reused on recompositions. startGroup and
        // endGroup must stay paired.
        composer.startGroup(-1525724089);
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = new MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        MutableInteractionSource clickState = (MutableInteractionSource) value;
        // The actions go to CombinedClickableElement in stored order; when created from c, m holds
        // c's second action and n its first, so the element receives them as c's direct branches
        // pass them.
        Modifier result = e.a(Modifier.Companion, clickState, l).then(new CombinedClickableElement(clickState, null, this.m, this.n));
        composer.endGroup(false);
        return result;
    }
}
