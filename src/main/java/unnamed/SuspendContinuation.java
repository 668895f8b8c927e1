/*
 * Continuation that resumes a suspended await on a pointer-input node. invokeSuspend stores the
 * incoming result, sets the top bit of label and calls owner.await again with this same
 * continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingPointerInputModifierNodeImpl owner;

    public SuspendContinuation(SuspendingPointerInputModifierNodeImpl suspendScope, Continuation completion) {
        super(completion);
        this.owner = suspendScope;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // await receives this object, so the flagged label and the stored result are what it reads
        // when it resumes.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, null, this);
    }
}
