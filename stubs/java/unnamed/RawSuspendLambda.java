// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal, internal to kotlin-stdlib) as the
// recovered Kotlin bodies of RecordingStarter, SourceLoadLambda and PulseAnimation extend it: their
// invokeSuspend takes the raw result (a value or Result's failure box) and their create is the JVM form
// create(completion, value). Kotlin cannot declare that invokeSuspend over ContinuationImpl (the JVM
// signature is invokeSuspend(Result)), so these files import this class under the name SuspendLambdaBase;
// the Java-declared create keeps the platform types that both of their create forms override.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class RawSuspendLambda extends RawSuspendLambdaCore {
    public final int arity;

    public RawSuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A fresh copy at its start for the receiver value, completing into the given continuation. */
    public abstract Continuation create(Continuation completion, Object value);

    /** The lambda called with (receiver, continuation): a fresh copy runs from its start. */
    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((RawSuspendLambda) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
