// Holder for `MathUtil`, a name the recovered code calls only statically: `clamp` is Kotlin's coerceIn (RangesKt),
// as SwipeGestureHandler calls it.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    /** Compose UI's Offset(x, y), packed, as AndroidOverscrollEffect calls it. */
    public static long pack(float x, float y) { return androidx.compose.ui.geometry.Offset.pack(x, y); }
}
