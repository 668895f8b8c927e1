package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Capture-free one-argument lambdas. Kinds 28 and 29 are ThemeColors.ThemeSelection's default
 * theme-mode and AMOLED callbacks: Kotlin's `= {}` defaults, which take the new value and do nothing
 * (a caller that wants the choice persisted passes its own callbacks). Kind 16 (SubmitListLambda's
 * key selector) belongs to a file not in the build yet.
 */
public final class ListState implements Function1 {
    public final int kind;

    public ListState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 28: // the new ThemeMode
            case 29: // the new AMOLED flag
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListState has no kind " + kind);
        }
    }
}
