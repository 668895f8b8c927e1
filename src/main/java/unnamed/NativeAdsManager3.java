/*
 * Captures a scrolling callback, the grid and list lazy states and the layout state, then in a
 * single invoke picks one state by layout, reads its scroll flag and hands the result to the
 * callback. Nothing suspends, so the continuation passed to invoke goes unused and Unit is
 * returned straight away.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: SectionList's effect keyed on the two scroll flags and the layout: it reports to
 * onScrollingChange whether the shown grid or list is being scrolled. It finishes at once.
 */
public final class NativeAdsManager3 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Function1 onScrollingChange;
    private final LazyGridState gridState;
    private final LazyListState listState;
    private final MutableState layoutState;
    private final int kind;

    /**
     * The completion argument is accepted but not stored.
     */
    public NativeAdsManager3(Function1 onScrollingChange, LazyGridState gridState, LazyListState listState, MutableState layoutState,
            Continuation<? super Unit> completion, int kind) {
        this.onScrollingChange = onScrollingChange;
        this.gridState = gridState;
        this.listState = listState;
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Only kind 1 has a body; other kinds throw.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // Only LayoutMode.Grid selects the grid state; any other layout value, null included,
        // falls to the list state. Example: grid shown and idle while the list is mid-fling gives
        // false.
        boolean scrolling = layoutState.getValue() == LayoutMode.Grid ? gridState.isScrollInProgress() : listState.isScrollInProgress();
        onScrollingChange.invoke(scrolling);
        return Unit.INSTANCE;
    }
}
