// Holder under the recovered name `ArraySearch`, which the first commit calls only statically: a one-line
// delegate to Media3's Util.binarySearchCeil (the index may run past the end).
package unnamed;

import androidx.media3.common.util.Util;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static int ceilingIndex(long[] array, long value, boolean inclusive) { return Util.binarySearchCeil(array, value, inclusive, false); }
}
