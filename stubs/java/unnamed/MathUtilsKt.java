// Holder for `MathUtilsKt`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's RangesKt.coerceIn (kotlin.ranges).
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtilsKt {
    private MathUtilsKt() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) { return RangesKt.coerceIn(value, minimumValue, maximumValue); }
    public static int clamp(int value, int minimumValue, int maximumValue) { return RangesKt.coerceIn(value, minimumValue, maximumValue); }
    public static int c(int value, int minimumValue, int maximumValue) { return RangesKt.coerceIn(value, minimumValue, maximumValue); }
}
