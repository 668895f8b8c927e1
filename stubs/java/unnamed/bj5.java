// Holder under the recovered name `bj5`: it stands for Compose Foundation's DarkThemeKt
// (d = isSystemInDarkTheme).
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class bj5 {
    private bj5() {
    }

    public static boolean d(Composer composer) { return DarkThemeKt.isSystemInDarkTheme(composer, 0); }
}
