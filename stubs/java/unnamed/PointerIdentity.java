// Holder for `PointerIdentity`, a name the recovered code calls only statically: `same` is Compose UI's
// PointerId.equals-impl0 (PointerId is a value class over the long the pointer stand-ins carry), as SwipeGestureHandler calls it.
package unnamed;

public final class PointerIdentity {
    private PointerIdentity() {
    }

    public static boolean same(long first, long second) { return mg3.a(first, second); }
}
