package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of a suspended AiIndexRepository.updateText call: the label says where to resume and the
 * fields keep what the call needs after the suspension. Resuming sets the sign bit of label and
 * calls updateText again, which picks the saved state up (the arguments passed then are ignored).
 */
public final class UpdateTextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long mediaId;
    public Object text;
    private final AiIndexRepository owner;

    public UpdateTextContinuation(AiIndexRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateText(0L, "", this);
    }
}
