/*
 * Continuation for SuspendingWorker.run. When resumed, it records the result and calls run again
 * with itself, so run can pick up from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public final SuspendingWorker owner;
    public Object result;
    public int labelBits;
    public Object pendingValue;
    public SuspendingWorker continuationOwner;
    public PendingCall suspendCall;

    public SuspendStateMachine(final SuspendingWorker owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits and keeps the lower bits, then re-enters run.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendingWorker.run(this.owner, null, this);
    }
}
