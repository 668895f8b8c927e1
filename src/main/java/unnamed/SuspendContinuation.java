package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SharedScope owner;

    public SuspendContinuation(SharedScope suspendScope, BaseContinuation completion) {
        super(completion);
        this.owner = suspendScope;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label marks this call as a resumption, so await continues from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, null, this);
    }
}
