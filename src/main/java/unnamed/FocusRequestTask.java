/*
 * Holds a FocusRequester as a coroutine block. Invoked with kind 1, it requests focus and returns
 * Unit at once without suspending. Any other kind throws.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Kind 1: the search field's first-composition effect, which requests focus for the field. */
public final class FocusRequestTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focusRequester;
    private final int kind;

    /**
     * The continuation argument is not stored. invoke receives its own continuation and never uses
     * it.
     */
    public FocusRequestTask(FocusRequester focusRequester, Continuation<?> continuation, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The constructor does not check kind, so a wrong value is caught only here, when the
        // block runs.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
