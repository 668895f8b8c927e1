// Holder for `TitleBars`, a name the recovered code calls only statically: its member is a one-line
// delegate to the app's title bar GalleryUiComponents.TitleWithIcons (GalleryUiComponents.kt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TitleBars {
    private TitleBars() {
    }

    public static void TitleWithIcons(String title, float alpha, Modifier modifier, Function2 startIcon, String subtitle, boolean subtitleOnTop, Function2 endIcon, Composer composer, int changed, int defaults) { GalleryUiComponents.TitleWithIcons(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon, composer, changed, defaults); }
}
