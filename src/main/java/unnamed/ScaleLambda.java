package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: the album list's collapse fraction for its derived state: 0 at the top of the list,
 * rising with the first item's scroll offset to 1 at thresholdPx, and 1 once the first item is
 * scrolled out.
 */
public final class ScaleLambda implements Function0<Float> {
    private final LazyListState listState;
    private final float thresholdPx;
    private final int kind;

    public ScaleLambda(LazyListState listState, float thresholdPx, int kind) {
        this.listState = listState;
        this.thresholdPx = thresholdPx;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return fraction(listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset(), thresholdPx);
    }

    static float fraction(int firstIndex, int firstOffset, float thresholdPx) {
        if (firstIndex > 0 || thresholdPx <= 0) {
            return firstIndex > 0 ? 1.0F : 0.0F;
        }
        return Math.min(1.0F, firstOffset / thresholdPx);
    }
}
