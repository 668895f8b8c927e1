package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 0: the AI panel's progress bar value, the state's percent as a fraction clamped to 0..1. */
public final class za4 implements Function0 {
    public final ProgressResult state;
    public final int kind;

    public za4(ProgressResult state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return Math.max(0.0F, Math.min(1.0F, state.progress / 100.0F));
    }
}
