// Holder under the recovered name `Checks`, which the first commit calls only statically: Compose's
// outlined precondition throw (throwIllegalArgumentException).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }

    // ComponentHolder's cue timeline (Media3 WebvttSubtitle.getEventTime): Assertions.checkArgument.
    public static void require(boolean expression) { androidx.media3.common.util.Assertions.checkArgument(expression); }
}
