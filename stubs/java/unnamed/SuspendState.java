// Joins the recovered name SuspendState to Kotlin's suspension marker (kotlin.coroutines.intrinsics.CoroutineSingletons).
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendState {
    /** The value a suspend function returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
