// Holder for `j15`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Material 3's TypographyKt (androidx.compose.material3.TypographyKt): `a` is LocalTypography.
package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class j15 {
    private j15() {
    }

    public static final ProvidableCompositionLocal a = TypographyKt.a;
}
