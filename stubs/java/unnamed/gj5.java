// Holder for `gj5`, a name the recovered code calls only statically: `f` is kotlinx.coroutines.DelayKt.delay.
package unnamed;

import kotlin.coroutines.Continuation;

public final class gj5 {
    private gj5() {
    }

    public static Object f(long timeMillis, Continuation continuation) { return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation); }
}
