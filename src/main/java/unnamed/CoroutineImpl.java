package unnamed;

public abstract class CoroutineImpl extends Continuation2 implements FunctionBase {
    public final int arity;

    /**
     * ModelDownloadCoroutine passes 2, matching its two-argument invoke.
     */
    public CoroutineImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion, the object is shown as a lambda.
        if (this.completion == null) {
            return ReflectionSupport.factory.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
