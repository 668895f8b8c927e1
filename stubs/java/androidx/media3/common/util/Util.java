// Stand-in for Media3 common's Util (not served here): only the members the recovered code calls.
package androidx.media3.common.util;

public final class Util {
    private Util() {
    }

    /** The device, model, manufacturer and API level, as Media3 logs them. */
    public static final String DEVICE_DEBUG_INFO =
            android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;

    /** The bundle-key form Media3 uses for field ids: the number in base 36. */
    public static String intToStringMaxRadix(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /** The quotient rounded up, for a positive denominator and a non-negative numerator. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
