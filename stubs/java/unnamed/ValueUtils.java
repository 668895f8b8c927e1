// Holder for `ValueUtils`, a name the recovered code calls only statically (AndroidOverscrollEffect): `round` is
// kotlin.math's roundToInt (MathKt).
package unnamed;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static int round(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
