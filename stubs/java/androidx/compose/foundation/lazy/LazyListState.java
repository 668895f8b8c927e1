// Stand-in for Jetpack Compose Foundation's LazyListState (not served here): the first visible
// item and its offset as snapshot state. Nothing is measured, so scrolls and scrollToItem /
// animateScrollToItem set the position at once (drag deltas move the offset within the item).
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LazyListState implements ScrollableState {
    private final MutableState<Integer> index;
    private final MutableState<Integer> offset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        index = SnapshotStateKt.mutableStateOf(firstVisibleItemIndex);
        offset = SnapshotStateKt.mutableStateOf(firstVisibleItemScrollOffset);
    }

    public LazyListState(int firstVisibleItemIndex) {
        this(firstVisibleItemIndex, 0);
    }

    public int getFirstVisibleItemIndex() {
        return index.getValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return offset.getValue();
    }

    @Override
    public boolean isScrollInProgress() {
        return false;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        int before = offset.getValue();
        int after = Math.max(0, Math.round(before + delta));
        offset.setValue(after);
        return after - before;
    }

    public Object scrollToItem(int index, int scrollOffset, Continuation<? super Unit> continuation) {
        this.index.setValue(Math.max(0, index));
        this.offset.setValue(Math.max(0, scrollOffset));
        return Unit.INSTANCE;
    }

    public Object animateScrollToItem(int index, int scrollOffset, Continuation<? super Unit> continuation) {
        return scrollToItem(index, scrollOffset, continuation);
    }
}
