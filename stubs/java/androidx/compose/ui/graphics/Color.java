// Stand-in for Jetpack Compose UI's Color (not served here). Color is a value class over a long:
// an sRGB color is its ARGB int shifted into the high 32 bits, as in the real encoding. The code
// passes the long; a boxed Color keeps it in `a` (the obfuscated name of `value`). Companion
// constants use their real names plus the obfuscated names the recovered code reads (b Black,
// c White, f Transparent, h Unspecified); `b(alpha, color)` = copy(alpha), `c(a, b)` = equals-impl0.
package androidx.compose.ui.graphics;

public final class Color {
    public static final long Black = ColorKt.Color(0xFF000000);
    public static final long DarkGray = ColorKt.Color(0xFF444444);
    public static final long Gray = ColorKt.Color(0xFF888888);
    public static final long LightGray = ColorKt.Color(0xFFCCCCCC);
    public static final long White = ColorKt.Color(0xFFFFFFFF);
    public static final long Red = ColorKt.Color(0xFFFF0000);
    public static final long Green = ColorKt.Color(0xFF00FF00);
    public static final long Blue = ColorKt.Color(0xFF0000FF);
    public static final long Yellow = ColorKt.Color(0xFFFFFF00);
    public static final long Transparent = ColorKt.Color(0x00000000);
    /** Real: Color(0f, 0f, 0f, 0f, ColorSpaces.Unspecified), value 16. */
    public static final long Unspecified = 16L;

    public static final long b = Black;
    public static final long c = White;
    public static final long f = Transparent;
    public static final long h = Unspecified;

    public final long a;

    public Color(long value) {
        this.a = value;
    }

    public long getValue() {
        return a;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float getAlpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }

    public static float getRed(long color) {
        return ((toArgb(color) >> 16) & 0xFF) / 255f;
    }

    public static float getGreen(long color) {
        return ((toArgb(color) >> 8) & 0xFF) / 255f;
    }

    public static float getBlue(long color) {
        return (toArgb(color) & 0xFF) / 255f;
    }

    /** Real: Color.copy(alpha = alpha). */
    public static long copy(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorKt.Color((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String format(long color) {
        return color == Unspecified ? "Color.Unspecified" : String.format("Color(#%08X)", toArgb(color));
    }

    // Names other recovered files use (ColorValues / ColorUtils / LongHashing).
    public static final long BLACK = Black, WHITE = White, TRANSPARENT = Transparent, UNSPECIFIED = Unspecified;

    public static long withAlpha(float alpha, long color) { return copy(color, alpha); }
    public static boolean equal(long a, long b) { return equals(a, b); }
    public static boolean sameValue(long a, long b) { return equals(a, b); }
    public static long b(float alpha, long color) { return copy(color, alpha); }
    public static boolean c(long a, long b) { return equals(a, b); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return format(a);
    }
}
