// Holder under the recovered name `aw5`: `d` is Jetpack Compose runtime's updateChangedFlags
// (RecomposeScopeImpl.kt), which a restart lambda applies to its caller's changed bits. The runtime
// stand-in has no such member, so the holder carries the library's bit arithmetic.
package unnamed;

public final class aw5 {
    private aw5() {
    }

    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /** Turns each parameter's "same" (high bit alone) into "uncertain", keeping the other bits. */
    public static int d(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
