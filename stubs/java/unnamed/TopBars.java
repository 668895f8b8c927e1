// Holder for `TopBars`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's title bar, GalleryUiComponents.topBar (= TitleWithIcons, GalleryUiComponents.kt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TopBars {
    private TopBars() {
    }

    public static void topBar(String title, float alpha, Modifier modifier, Function2 startIcon, String subtitle, boolean subtitleOnTop, Function2 endIcon, Composer composer, int changed, int defaults) { GalleryUiComponents.topBar(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon, composer, changed, defaults); }

    public static void titleBar(String title, float alpha, Modifier modifier, Function2 startIcon, String subtitle, boolean subtitleOnTop, Function2 endIcon, Composer composer, int changed, int defaults) { topBar(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon, composer, changed, defaults); }
}
