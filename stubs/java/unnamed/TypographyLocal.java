// Holder for `TypographyLocal`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Material 3's TypographyKt (androidx.compose.material3.TypographyKt): LOCAL is LocalTypography.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    private TypographyLocal() {
    }

    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.LocalTypography;
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.LocalTypography;
}
