package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 9: the search screen's effect keyed on the editing flag: each time editing flips, the
 * results grid goes back to its first item and the scrolled flag is cleared.
 */
public final class ScrollResetTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LazyGridState gridState;
    private final MutableState scrolledState;
    private final int kind;

    public ScrollResetTask(LazyGridState gridState, MutableState scrolledState, Continuation<?> continuation, int kind) {
        this.gridState = gridState;
        this.scrolledState = scrolledState;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 9) {
            throw new IllegalStateException("kind " + kind);
        }
        scrolledState.setValue(Boolean.FALSE);
        if (gridState.getFirstVisibleItemIndex() != 0 || gridState.getFirstVisibleItemScrollOffset() != 0) {
            return gridState.scrollToItem(0, 0, continuation);
        }
        return Unit.INSTANCE;
    }
}
