// Holder for `TopBarView`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's title bar, GalleryUiComponents.TitleWithIcons (through TopBars.topBar).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TopBarView {
    private TopBarView() {
    }

    public static void header(String title, float alpha, Modifier modifier, Function2 startIcon, String subtitle, boolean subtitleOnTop, Function2 endIcon, Composer composer, int changed, int defaults) { TopBars.topBar(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon, composer, changed, defaults); }
}
