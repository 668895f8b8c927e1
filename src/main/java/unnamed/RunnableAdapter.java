/*
 * Turns a one-argument function and a stored value into a zero-argument function: invoke passes
 * the value to continuation and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunnableAdapter implements Function0 {
    public final int switchCase;
    public final Function1 continuation;
    public final Object value;

    public RunnableAdapter(final Function1 continuation, final Object value, final int switchCase) {
        this.switchCase = switchCase;
        this.continuation = continuation;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int switchCase = this.switchCase;
        Unit result = Unit.INSTANCE;
        Object value = this.value;
        Function1 continuation = this.continuation;
        // Both branches make the same call, so switchCase does not change what invoke does.
        switch (switchCase) {
            case 0:
                continuation.invoke(value);
                return result;
            default:
                continuation.invoke(value);
                return result;
        }
    }
}
