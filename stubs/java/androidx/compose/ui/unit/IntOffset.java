// Stand-in for Jetpack Compose UI's IntOffset and IntSize (not served here): value classes packed
// into a long (x/width in the high 32 bits, y/height in the low 32 bits), as in the real ones.
package androidx.compose.ui.unit;

public final class IntOffset {
    public static final long Zero = 0L;

    private IntOffset() {
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int getX(long packed) {
        return (int) (packed >> 32);
    }

    public static int getY(long packed) {
        return (int) packed;
    }

    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ")";
    }
}
