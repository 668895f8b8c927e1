package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's close actions, each on one remembered state: kind 3 dismisses the
 * model-download confirmation, 5 the trash-retention picker, 7 the info dialog (each set to
 * false); kind 6 is the back action, which leaves the open category for the category list.
 */
public final class x54 implements Function0 {
    public final MutableState state;
    public final int kind;

    public x54(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 5:
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
