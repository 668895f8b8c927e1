// Holder for `ThemeDividerColor`, a name the recovered code uses only statically: `local` is Compose
// Foundation's LocalOverscrollConfiguration (the album list provides null to turn overscroll off).
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeDividerColor {
    private ThemeDividerColor() {
    }

    public static final ProvidableCompositionLocal<OverscrollConfiguration> local = OverscrollConfiguration_androidKt.LocalOverscrollConfiguration;
}
