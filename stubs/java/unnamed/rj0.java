// Holder for `rj0`, a name the recovered code reads only statically: kotlin.coroutines.intrinsics'
// COROUTINE_SUSPENDED.
package unnamed;

public final class rj0 {
    private rj0() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
