/*
 * Continuation state for SuspendingWorker.resumeWork. L$0, L$1 and label carry its progress across
 * suspensions. On resume, invokeSuspend stores the result and sets the sign bit of label before
 * re-entering resumeWork with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public SuspendingWorker L$0;
    public SuspendState L$1;
    public Object result;
    public int label;
    public final SuspendingWorker this$0;

    public SuspendLambdaContinuation(SuspendingWorker worker, Continuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.resumeWork(this.this$0, this);
    }
}
