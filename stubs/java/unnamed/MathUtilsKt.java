// Holder for `MathUtilsKt`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's RangesKt.coerceIn (kotlin.ranges), and to Compose's Size (AndroidOverscrollEffect).
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtilsKt {
    private MathUtilsKt() {
    }

    // Compose UI geometry's Size.width / height / isEmpty / equals over packed sizes, as AndroidOverscrollEffect calls them.
    public static float width(long size) { return androidx.compose.ui.geometry.Size.getWidth(size); }
    public static float height(long size) { return androidx.compose.ui.geometry.Size.getHeight(size); }
    public static boolean isEmpty(long size) { return androidx.compose.ui.geometry.Size.isEmpty(size); }
    public static boolean sizeEquals(long first, long second) { return androidx.compose.ui.geometry.Size.equals(first, second); }

    public static int coerceIn(int value, int minimumValue, int maximumValue) { return RangesKt.coerceIn(value, minimumValue, maximumValue); }
    public static int clamp(int value, int minimumValue, int maximumValue) { return RangesKt.coerceIn(value, minimumValue, maximumValue); }
    public static int c(int value, int minimumValue, int maximumValue) { return RangesKt.coerceIn(value, minimumValue, maximumValue); }
}
