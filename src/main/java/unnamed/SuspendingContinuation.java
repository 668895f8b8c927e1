/*
 * Continuation frame for a suspending call on p93. Resuming stores the result, sets the sign bit
 * of label, and re-enters owner.a with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final p93 owner;
    public Object result;
    public int label;

    public SuspendingContinuation(p93 owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered call tell a resumed frame from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, 0.0f, this);
    }
}
