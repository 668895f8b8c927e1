// Holder under the recovered name `ny5`: it stands for Compose UI's ColorKt (the Color builders,
// toArgb and luminance). d = Color(Long), e = Color(red, green, blue, alpha, colorSpace) in its
// `$default` form (mask bit 3: alpha defaults to 1, bit 4: colour space defaults to sRGB), q =
// luminance, r = toArgb.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ny5 {
    private ny5() {
    }

    public static long d(long argb) { return ColorKt.Color(argb); }

    /** Only the sRGB colour space is known to the stand-in (the code passes none: the default). */
    public static long e(float red, float green, float blue, float alpha, Object colorSpace, int mask) {
        if ((mask & 16) == 0 && colorSpace != null) {
            throw new UnsupportedOperationException("only the sRGB colour space is supported");
        }
        return ColorKt.Color(red, green, blue, (mask & 8) != 0 ? 1.0F : alpha);
    }

    public static float q(long color) { return ColorKt.luminance(color); }

    public static int r(long color) { return ColorKt.toArgb(color); }
}
