// Holder for `ArrayUtil`, a name the recovered code calls only statically: its members are one-line
// delegates to Media3's Util (androidx.media3.common.util.Util).
package unnamed;

import androidx.media3.common.util.Util;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static int ceilDivide(int numerator, int denominator) { return Util.ceilDivide(numerator, denominator); }
    public static String toKeyString(int i) { return Util.intToStringMaxRadix(i); }
    public static final String NAME = Util.DEVICE_DEBUG_INFO;
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    public static android.os.Handler createHandler(android.os.Handler.Callback callback) { return Util.createHandlerForCurrentOrMainLooper(callback); }
    public static long msToUs(long timeMs) { return Util.msToUs(timeMs); }
}
