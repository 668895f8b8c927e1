// Stand-in for Jetpack Compose UI's TextUnit (not served here): a packed long (unit type in the
// high bits, the float value in the low 32 bits), as in the real value class. 0 is Unspecified.
package androidx.compose.ui.unit;

public final class TextUnit {
    public static final long Unspecified = 0L;
    static final long SP = 1L << 32;
    static final long EM = 2L << 32;

    private TextUnit() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xFF00000000L) == SP;
    }

    public static String format(long unit) {
        return unit == Unspecified ? "Unspecified" : getValue(unit) + (isSp(unit) ? ".sp" : ".em");
    }
}
