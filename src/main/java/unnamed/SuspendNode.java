/*
 * Flow operator that wraps a FlowSource and, when it is resolved, collects that source directly
 * into the given stage. createNode rebuilds the node over the same source with new context,
 * capacity and overflow settings, and getConfig returns that source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SuspendNode extends FlowOperator {

    public SuspendNode(FlowSource flowSource, CoroutineContext coroutineContext, int i, BufferOverflow overflowStrategy) {
        super(flowSource, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final BufferedFlow createNode(CoroutineContext coroutineContext, int i, BufferOverflow overflowStrategy) {
        return new SuspendNode(this.source, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final FlowSource getConfig() {
        return this.source;
    }

    @Override
    public final Object resolveNode(TaskStage taskStage, Continuation continuation) {
        Object objA = this.source.collect(taskStage, continuation);
        // The suspension marker is passed back so that the caller suspends too; any finished
        // result is replaced by Unit.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }
}
