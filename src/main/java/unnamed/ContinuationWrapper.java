/*
 * Continuation for a suspending emit on a PreferenceFlowMapper. On resumption it saves the result,
 * flags its label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    /**
     * Last resumption value, stored before emit is re-entered.
     */
    public Object result;
    public int label;

    public final PreferenceFlowMapper owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit tells the owner that this continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }

    public ContinuationWrapper(PreferenceFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

}
