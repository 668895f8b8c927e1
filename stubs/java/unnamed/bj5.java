// Holder under the recovered name `bj5`: it stands for Compose Foundation's DarkThemeKt
// (d = isSystemInDarkTheme); R8 merged Compose UI util's lerp into it (e = MathHelpersKt.lerp).
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.util.MathHelpersKt;

public final class bj5 {
    private bj5() {
    }

    public static boolean d(Composer composer) { return DarkThemeKt.isSystemInDarkTheme(composer, 0); }
    public static float e(float start, float stop, float fraction) { return MathHelpersKt.lerp(start, stop, fraction); }
}
