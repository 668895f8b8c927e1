// Holder under the recovered name `zv5`: it stands for kotlin.ranges.RangesKt (b = coerceIn on floats, c = coerceIn on ints).
package unnamed;

import kotlin.ranges.RangesKt;

public final class zv5 {
    private zv5() {
    }

    public static float b(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static int c(int value, int minimum, int maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
    public static kotlin.ranges.IntRange k(int start, int end) { return RangesKt.until(start, end); }
}
