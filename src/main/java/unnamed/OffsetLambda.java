package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

/**
 * Modifier.offset { } blocks over an animated value, by kind. 16: the fast scroller slides
 * sideways by the animated offset (in dp, 24 shown, 72 tucked away), rounded to pixels.
 */
public final class OffsetLambda implements Function1 {
    private final State offsetState;
    private final int kind;

    public OffsetLambda(State offsetState, int kind) {
        this.offsetState = offsetState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        switch (kind) {
            case 16:
                return IntOffset.pack(((Density) density).roundToPx(((Number) offsetState.getValue()).floatValue()), 0);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
