/*
 * Gives coroutine bodies a shared base. It keeps the lambda's arity for FunctionBase and forwards
 * the library-facing create overload to the abstract one, with the arguments swapped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class CoroutineImpl extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public CoroutineImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    /** The subclasses' form, with the arguments in the order they declare them. */
    public abstract Continuation create(Continuation completion, Object value);

    /** The form kotlinx.coroutines calls (SuspendLambda's create(value, completion)). */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion, the object is printed the way Kotlin renders lambdas. Once it is
        // created with a completion, ContinuationImpl's own description is used.
        if (this.getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
