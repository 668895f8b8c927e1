package unnamed;

/**
 * Flow operator that passes its source straight through with a new context, capacity or overflow
 * strategy.
 */
public final class SuspendNode extends FlowOperator {

    public SuspendNode(FlowSource flowSource, CoroutineContext coroutineContext, int i, OverflowStrategy overflowStrategy) {
        super(flowSource, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final BufferedFlow createNode(CoroutineContext coroutineContext, int i, OverflowStrategy overflowStrategy) {
        return new SuspendNode(this.source, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final FlowSource getConfig() {
        return this.source;
    }

    @Override
    public final Object resolveNode(TaskStage taskStage, Continuation continuation) {
        // The suspension marker is returned as is so the caller suspends. Any other result
        // collapses to Unit.
        Object objA = this.source.collect(taskStage, continuation);
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }
}
