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

    /** A handler on the calling thread's looper, or on the main looper when the thread has none. */
    public static android.os.Handler createHandlerForCurrentOrMainLooper(android.os.Handler.Callback callback) {
        android.os.Looper looper = android.os.Looper.myLooper();
        return new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper(), callback);
    }

    /**
     * Media3's binarySearchCeil: the index of the first element greater than value (or equal to it,
     * with inclusive, then the last of equal ones); array.length when none, or the last index
     * with stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < array.length && array[index] == value) {
            }
            if (inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers pass through unchanged. */
    public static long msToUs(long timeMs) {
        return timeMs == androidx.media3.common.C.TIME_UNSET || timeMs == androidx.media3.common.C.TIME_END_OF_SOURCE
                ? timeMs : timeMs * 1000;
    }

    /** CRC-32/MPEG-2 lookup table (polynomial 0x04C11DB7, most significant bit first). */
    private static final int[] CRC32_BYTES_MSBF = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            CRC32_BYTES_MSBF[i] = crc;
        }
    }

    /** The CRC-32/MPEG-2 of bytes[start, end), continuing from initialValue (0xFFFFFFFF to start afresh). */
    public static int crc32(byte[] bytes, int start, int end, int initialValue) {
        for (int i = start; i < end; i++) {
            initialValue = (initialValue << 8) ^ CRC32_BYTES_MSBF[((initialValue >>> 24) ^ (bytes[i] & 0xFF)) & 0xFF];
        }
        return initialValue;
    }
}
