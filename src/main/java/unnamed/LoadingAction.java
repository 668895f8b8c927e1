package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * SectionList's collapse fraction for its derived state: the scroll of the grid while the albums
 * are shown as a grid, of the list otherwise (see ScaleLambda for the scale).
 */
public final class LoadingAction implements Function0<Float> {
    private final FilterMode filterMode;
    private final LazyGridState gridState;
    private final float thresholdPx;
    private final LazyListState listState;
    private final MutableState layoutState;

    public LoadingAction(FilterMode filterMode, LazyGridState gridState, float thresholdPx, LazyListState listState, MutableState layoutState) {
        this.filterMode = filterMode;
        this.gridState = gridState;
        this.thresholdPx = thresholdPx;
        this.listState = listState;
        this.layoutState = layoutState;
    }

    @Override
    public Float invoke() {
        if (layoutState.getValue() == LayoutMode.Grid) {
            return ScaleLambda.fraction(gridState.getFirstVisibleItemIndex(), gridState.getFirstVisibleItemScrollOffset(), thresholdPx);
        }
        return ScaleLambda.fraction(listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset(), thresholdPx);
    }
}
