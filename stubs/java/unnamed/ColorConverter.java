// Holder for `ColorConverter`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's Color(argb) (androidx.compose.ui.graphics.ColorKt, a packed colour long).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorConverter {
    private ColorConverter() {
    }

    /** Color.toArgb, as AndroidOverscrollEffect calls it. */
    public static int toArgbInt(long color) { return ColorKt.toArgb(color); }

    public static long d(long argb) { return ColorKt.Color(argb); }

    public static long fromArgb(int argb) { return ColorKt.Color(argb); }

    /** Color(long) under the name ScrollbarSettings calls it by. */
    public static long fromArgb(long argb) { return ColorKt.Color(argb); }

    /** Color.compositeOver(background) under the name the first commit's Surface (BorderKt) calls it by. */
    public static long compositeOver(long color, long background) { return ColorKt.compositeOver(color, background); }
}
