package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effect block (kind 0) of the widget photo picker: once the picker enters the composition its
 * visibility flag turns true, so the picker animates in. Runs to its end without suspending; the
 * third constructor argument is the unused completion of the compiled suspend lambda.
 */
public final class ConditionalReset implements Function2<Object, Object, Object> {
    public final int kind;
    private final MutableState visibleState;

    public ConditionalReset(MutableState visibleState, Object completion, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("ConditionalReset kind " + kind);
        }
        visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
