package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

/**
 * Modifier.offset { } blocks over an animated value, by kind. 16: the fast scroller slides
 * sideways by the animated offset (in dp, 24 shown, 72 tucked away), rounded to pixels.
 * 10, 11: slideIn / slideOut offsets of the album picker's selection bar, one full height down.
 */
public final class OffsetLambda implements Function1 {
    private final State offsetState;
    private final int kind;

    public OffsetLambda(State offsetState, int kind) {
        this.offsetState = offsetState;
        this.kind = kind;
    }

    /** The kinds that read no state (10, 11: the album-picker selection bar's slide in / out). */
    public OffsetLambda(int kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object density) {
        switch (kind) {
            case 16:
                return IntOffset.pack(((Density) density).roundToPx(((Number) offsetState.getValue()).floatValue()), 0);
            case 10:
            case 11:
                // (IntSize) -> IntOffset: the selection bar enters from, and leaves to, its own
                // height below the bottom edge (the IntSize packs the height in the low 32 bits).
                return IntOffset.pack(0, (int) ((Number) density).longValue());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
