// Stand-in for Material3's Typography.kt (not served here): LocalTypography; `a` is the
// obfuscated name the recovered code reads it by.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    private TypographyKt() {
    }

    public static final ProvidableCompositionLocal<Typography> LocalTypography = CompositionLocalKt.staticCompositionLocalOf(Typography::new);
    public static final ProvidableCompositionLocal<Typography> a = LocalTypography;
}
