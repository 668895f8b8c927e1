// Holder under the recovered name `Failures`, which the first commit calls only statically: Compose's
// outlined precondition throw (throwIllegalStateException).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) { throw new IllegalStateException(message); }
}
