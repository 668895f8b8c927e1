// Stand-in for Jetpack Compose UI's Dp (not served here). Dp is a Kotlin value class over a Float;
// the recovered code passes plain floats, so this class holds only the static helpers it calls
// (`areEqual` = equals-impl0, `format` = toString-impl), plus the boxed form.
package androidx.compose.ui.unit;

public final class Dp {
    public static final float Unspecified = Float.NaN;
    public static final float Hairline = 0f;

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** equals-impl0 under the name the recovered elevation animation calls it by. */
    public static boolean a(float a, float b) { return areEqual(a, b); }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && areEqual(value, ((Dp) o).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
