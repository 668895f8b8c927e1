package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The derived collapse fraction (0 expanded .. 1 collapsed) of the search and label-album top bars:
 * the visible list's scroll offset over the collapse range, 1 once the first item has scrolled away.
 * Kind 1 (albums) follows the grid in grid mode and the list otherwise; kind 2 (search) follows the
 * landing list while the query is blank and the results grid otherwise.
 */
public final class CollapseFraction implements Function0<Float> {
    private final LazyGridState gridState;
    private final float collapseRange;
    private final LazyListState listState;
    private final MutableState modeState;
    private final int kind;

    public CollapseFraction(LazyGridState gridState, float collapseRange, LazyListState listState, MutableState modeState, int kind) {
        this.gridState = gridState;
        this.collapseRange = collapseRange;
        this.listState = listState;
        this.modeState = modeState;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        boolean useGrid;
        switch (kind) {
            case 1:
                useGrid = modeState.getValue() == ViewMode.Grid;
                break;
            case 2:
                Object query = modeState.getValue();
                useGrid = query != null && !((String) query).trim().isEmpty();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        int index = useGrid ? gridState.getFirstVisibleItemIndex() : listState.getFirstVisibleItemIndex();
        int offset = useGrid ? gridState.getFirstVisibleItemScrollOffset() : listState.getFirstVisibleItemScrollOffset();
        if (index > 0) {
            return 1.0F;
        }
        if (collapseRange <= 0.0F) {
            return offset > 0 ? 1.0F : 0.0F;
        }
        return Math.max(0.0F, Math.min(1.0F, offset / collapseRange));
    }
}
