// App lambda of a group's screen around its delete action (onReset: delete the group and leave).
// Kind 0 (the album sheet): closes the sheet, then deletes; kind 1 (the confirm dialog): deletes,
// then hides the dialog.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLambda implements Function0<Unit> {
    private final Function0 onReset;
    private final MutableState state;
    private final int kind;

    public ResetLambda(Function0 onReset, State state, int kind) {
        this.onReset = onReset;
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                onReset.invoke();
                break;
            case 1:
                onReset.invoke();
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
