// Stand-in for Material3's MaterialTheme object (not served here): the current colour scheme and
// typography, read from their composition locals.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = new MaterialTheme();

    private MaterialTheme() {
    }

    public ColorScheme getColorScheme(Composer composer, int changed) {
        return (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
    }

    public Typography getTypography(Composer composer, int changed) {
        return (Typography) composer.consume(TypographyKt.LocalTypography);
    }
}
