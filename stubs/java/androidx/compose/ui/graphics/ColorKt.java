// Stand-in for Jetpack Compose UI's ColorKt (not served here): Color(argb) builders, toArgb and
// luminance on the packed long (see Color). Obfuscated names the recovered code calls (ny5):
// d = Color(Long), r = toArgb, q = luminance; `argb` is another recovered name of Color(Long).
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(int argb) {
        return ((long) argb) << 32;
    }

    /** Real: Color(color: Long), the low 32 bits are the ARGB value. */
    public static long Color(long argb) {
        return Color((int) argb);
    }

    public static long Color(int red, int green, int blue, int alpha) {
        return Color((alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    public static long Color(float red, float green, float blue, float alpha) {
        return Color(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), Math.round(alpha * 255));
    }

    public static int toArgb(long color) {
        return Color.toArgb(color);
    }

    /** Relative luminance (sRGB, linearised), as Color.luminance(). */
    public static float luminance(long color) {
        return (float) (0.2126 * linear(Color.getRed(color)) + 0.7152 * linear(Color.getGreen(color)) + 0.0722 * linear(Color.getBlue(color)));
    }

    private static double linear(float c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** Real: Color.compositeOver(background), alpha blending of two sRGB colors. */
    public static long compositeOver(long fg, long bg) {
        float fa = Color.getAlpha(fg);
        float ba = Color.getAlpha(bg);
        float a = fa + ba * (1 - fa);
        if (a == 0f) {
            return Color.Transparent;
        }
        return Color((Color.getRed(fg) * fa + Color.getRed(bg) * ba * (1 - fa)) / a,
                (Color.getGreen(fg) * fa + Color.getGreen(bg) * ba * (1 - fa)) / a,
                (Color.getBlue(fg) * fa + Color.getBlue(bg) * ba * (1 - fa)) / a, a);
    }

    public static long d(long argb) { return Color(argb); }
    public static long argb(long argb) { return Color(argb); }
    public static int r(long color) { return toArgb(color); }
    public static float q(long color) { return luminance(color); }
}
