// Holder for `Locals`, a name the recovered code reads only statically: CONFIG is Material3's
// LocalColorScheme (androidx.compose.material3.ColorSchemeKt).
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal CONFIG = ColorSchemeKt.LocalColorScheme;

    private Locals() {
    }
}
