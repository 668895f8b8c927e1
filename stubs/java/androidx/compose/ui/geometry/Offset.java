// Stand-in for Jetpack Compose UI's Offset (not served here): a value class of two floats packed
// into a long (x bits high, y bits low), as in the real one. Static helpers take the packed long;
// `x`/`y`/`add`/`subtract` are the names some recovered code uses for getX/getY/plus/minus.
package androidx.compose.ui.geometry;

public final class Offset {
    public static final long Zero = 0L;
    public static final long Unspecified = pack(Float.NaN, Float.NaN);

    /** The boxed form (the recovered code reads its value as `packed`). */
    public final long packedValue;
    public final long packed;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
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

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }

    public static String format(long packed) {
        return "Offset(" + getX(packed) + ", " + getY(packed) + ")";
    }

    public static float x(long packed) { return getX(packed); }
    /** Offset.equals-impl0: the same packed offset (AndroidOverscrollEffect's name). */
    public static boolean equalsPacked(long a, long b) { return a == b; }
    public static long add(long a, long b) { return plus(a, b); }
    public static long subtract(long a, long b) { return minus(a, b); }
    public static float y(long packed) { return getY(packed); }
}
