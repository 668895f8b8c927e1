// Stand-in for Jetpack Compose UI's Offset (not served here): a value class of two floats packed
// into a long (x bits high, y bits low), as in the real one. Static helpers take the packed long;
// `x`/`y` are the names some recovered code uses for getX/getY.
package androidx.compose.ui.geometry;

public final class Offset {
    public static final long Zero = 0L;
    public static final long Unspecified = pack(Float.NaN, Float.NaN);

    private Offset() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static float getDistance(long packed) {
        return (float) Math.hypot(getX(packed), getY(packed));
    }

    public static String format(long packed) {
        return "Offset(" + getX(packed) + ", " + getY(packed) + ")";
    }

    public static float x(long packed) { return getX(packed); }
    public static float y(long packed) { return getY(packed); }
}
