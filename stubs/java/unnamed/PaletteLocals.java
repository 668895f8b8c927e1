// Holder for `PaletteLocals`, a name the recovered code calls only statically: Material3's
// LocalColorScheme and LocalTonalElevationEnabled (androidx.compose.material3.ColorSchemeKt) and
// contentColorFor(color) over the current colour scheme (ContentColorKt.contentColorFor).
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PaletteLocals {
    private PaletteLocals() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_PALETTE = ColorSchemeKt.LocalColorScheme;

    public static final ProvidableCompositionLocal<Boolean> LOCAL_ELEVATION_OVERLAY = ColorSchemeKt.LocalTonalElevationEnabled;

    public static long contentColorFor(long color, Composer composer) { return ContentColorKt.contentColorFor((ColorScheme) composer.consume(LOCAL_PALETTE), color, composer); }
}
