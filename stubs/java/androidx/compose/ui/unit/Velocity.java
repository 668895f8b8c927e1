// Stand-in for Jetpack Compose UI's Velocity (not served here): a value class of two floats packed
// into a long (x bits high, y bits low), as in the real one. `x` / `y` are the names some recovered
// code uses for getX / getY.
package androidx.compose.ui.unit;

public final class Velocity {
    public static final long Zero = 0L;

    /** The boxed form (a value class boxed where it is a lambda's parameter or result). */
    public final long packedValue;

    private Velocity() {
        this(Zero);
    }

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Velocity.minus: each component subtracted. */
    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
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

    /** Velocity.times(operand): both components scaled. */
    public static long times(long packed, float operand) {
        return pack(getX(packed) * operand, getY(packed) * operand);
    }

    public static float x(long packed) { return getX(packed); }
    public static float y(long packed) { return getY(packed); }
}
