// The awaitClose continuation frame (kotlinx-coroutines' ProduceKt$awaitClose$1), as the
// main screen's file (MediaPickerUi.kt) names it: label, result and the saved block of the state
// machine in MediaPickerUi.awaitProducerClose. The producer scope is the Job of the frame's context.
package unnamed.picker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

public final class AwaitCloseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Function0<Object> savedBlock;

    public AwaitCloseContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return super.getContext();
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ProducerScope<?> scope = (ProducerScope<?>) getContext().get(Job.Key);
        return unnamed.MediaPickerUi.awaitProducerClose(scope, savedBlock, this);
    }
}
