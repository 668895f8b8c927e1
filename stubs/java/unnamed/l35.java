// Holder for `l35`, a name the recovered code calls only statically: Media3's
// androidx.media3.common.util.Util (y = intToStringMaxRadix, j = crc32 with its arguments reordered).
package unnamed;

import androidx.media3.common.util.Util;

public final class l35 {
    private l35() {
    }

    public static String y(int i) { return Util.intToStringMaxRadix(i); }
    public static int j(int start, byte[] bytes, int end, int initialValue) { return Util.crc32(bytes, start, end, initialValue); }
}
