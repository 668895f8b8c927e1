// Holder under the recovered name `Checks`, which the first commit calls only statically: Compose's
// outlined precondition throw (throwIllegalArgumentException).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
}
