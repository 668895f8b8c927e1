package unnamed;

public final class SuspendLambdaContinuation extends Continuation2 {
    public SuspendingWorker L$0;
    public SuspendState L$1;
    public Object result;
    public int label;
    public final SuspendingWorker this$0;

    public SuspendLambdaContinuation(SuspendingWorker worker, Continuation2 continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while the lower bits keep their value, so resumeWork can tell
        // a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.resumeWork(this.this$0, this);
    }
}
