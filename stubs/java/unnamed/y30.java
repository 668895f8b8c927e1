// Holder for `y30`, a name the recovered code calls only statically: `g` throws kotlin's
// IllegalStateException with the message (the coroutine "resume before invoke" check).
package unnamed;

public final class y30 {
    private y30() {
    }

    public static void g(String message) { throw new IllegalStateException(message); }
}
