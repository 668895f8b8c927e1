// Stand-in for the composed indication lambda of Jetpack Compose Foundation's IndicationKt (R8 put
// it in a merged lambda class the recovered androidx.compose.foundation.e builds as
// `ComposedLambdas(3, indication, source)`; only that kind exists here): chains an
// IndicationModifierElement for a plain (non-node) indication.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposedLambdas extends Lambda implements Function3 {
    public final int kind;
    public final Indication indication;
    public final MutableInteractionSource interactionSource;

    public ComposedLambdas(int kind, Indication indication, MutableInteractionSource interactionSource) {
        super(3);
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown composed lambda kind " + kind);
        }
        this.kind = kind;
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(new IndicationModifierElement(interactionSource, indication));
    }
}
