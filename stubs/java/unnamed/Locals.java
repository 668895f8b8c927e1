// Holder for `Locals`, a name the recovered code reads only statically: CONFIG is Material3's
// LocalColorScheme (androidx.compose.material3.ColorSchemeKt).
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal CONFIG = ColorSchemeKt.LocalColorScheme;
    // density: Compose UI's LocalDensity (ContentLambda's text input).
    public static final ProvidableCompositionLocal density = androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity;

    private Locals() {
    }
}
