// Stand-in for Jetpack Compose Foundation's ScrollState (not served here): the scroll position in
// pixels as snapshot state. Nothing is measured, so maxValue stays unbounded. `interactions` is the
// name the recovered androidx.compose.foundation.f reads internalInteractionSource under.
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollState implements ScrollableState {
    private final MutableState<Integer> value;
    public final MutableInteractionSource internalInteractionSource = new MutableInteractionSource();
    public final MutableInteractionSource interactions = internalInteractionSource;

    public ScrollState(int initial) {
        value = SnapshotStateKt.mutableStateOf(initial);
    }

    public int getValue() {
        return value.getValue();
    }

    public int getMaxValue() {
        return Integer.MAX_VALUE;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        int before = getValue();
        int after = (int) Math.max(0, Math.min((long) getMaxValue(), Math.round(before + delta)));
        value.setValue(after);
        return after - before;
    }

    @Override
    public boolean isScrollInProgress() {
        return false;
    }

    /** Suspend function; jumps at once (animations run to their targets). */
    public Object scrollTo(int target, Continuation<? super Float> continuation) {
        return dispatchRawDelta(target - getValue());
    }

    public Object animateScrollTo(int target, Object animationSpec, Continuation<? super Unit> continuation) {
        dispatchRawDelta(target - getValue());
        return Unit.INSTANCE;
    }
}
