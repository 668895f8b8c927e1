package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A click callback under the name ComposeContent builds it with. Kind 7 (the editor's Reset entry,
 * ComposeContent kind 1) runs the captured two-argument callback; its caller has no values to pass.
 */
public final class g5 implements Function0 {
    public final Object captured;
    public final int kind;

    public g5(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                ((Function2) captured).invoke(null, null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
