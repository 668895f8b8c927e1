// App lambda of the album section list's confirm dialog (kind 0): hands the pending items to the
// screen's confirm callback, then empties the pending list and the selection.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmLambda implements Function0<Unit> {
    private final Function1 onConfirm;
    private final MutableState pendingState;
    private final MutableState selectionState;
    private final int kind;

    public ConfirmLambda(Function1 onConfirm, State pendingState, State selectionState, int kind) {
        this.onConfirm = onConfirm;
        this.pendingState = (MutableState) pendingState;
        this.selectionState = (MutableState) selectionState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        onConfirm.invoke(pendingState.getValue());
        pendingState.setValue(CollectionsKt.emptyList());
        selectionState.setValue(SetsKt.emptySet());
        return Unit.INSTANCE;
    }
}
