// Stand-in for Jetpack Compose runtime's RecomposeScopeImplKt (not served here): updateChangedFlags,
// which a restart lambda applies to its caller's changed bits; `d` is the name the recovered code calls.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /** Turns each parameter's "same" (high bit alone) into "uncertain", keeping the other bits. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int d(int flags) { return updateChangedFlags(flags); }
}
