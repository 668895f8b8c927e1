package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of a suspended AiIndexRepository.deleteMissing call: the label says where to resume and the
 * fields keep what the call needs after the suspension. Resuming sets the sign bit of label and
 * calls deleteMissing again, which picks the saved state up (the arguments passed then are ignored).
 */
public final class DeleteMissingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object keepIds;
    public Object iterator;
    public int count;
    private final AiIndexRepository owner;

    public DeleteMissingContinuation(AiIndexRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteMissing(java.util.Collections.emptySet(), this);
    }
}
