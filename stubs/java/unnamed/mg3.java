// Holder for `mg3`, a name the recovered code calls only statically: `a` is Compose UI's PointerId.equals-impl0
// (PointerId is a value class over the long the pointer stand-ins carry), as SwipeSettleContinuation calls it.
package unnamed;

public final class mg3 {
    private mg3() {
    }

    public static boolean a(long first, long second) { return first == second; }
}
