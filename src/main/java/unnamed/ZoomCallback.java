package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function0;

/** Kind 9: whether the album grid is scrolling, read by the pinch-to-resize gesture so a scroll is not taken as a pinch. */
public final class ZoomCallback implements Function0<Boolean> {
    private final LazyGridState gridState;
    private final int kind;

    public ZoomCallback(LazyGridState gridState, int kind) {
        this.gridState = gridState;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        if (kind != 9) {
            throw new IllegalStateException("kind " + kind);
        }
        return gridState.isScrollInProgress();
    }
}
