// Stand-in for Material3's MaterialTheme.kt (not served here): MaterialTheme provides the colour
// scheme, typography, content colour (onSurface) and text style (bodyLarge) to its content.
// Form: (colorScheme, shapes, typography, content, composer, changed, defaults), mask bits
// 0 colorScheme, 1 shapes, 2 typography: a defaulted one keeps the value already provided. `a` is
// its obfuscated name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Typography typography,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2127166334);
        ColorScheme scheme = (defaults & 1) != 0 || colorScheme == null ? (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme) : colorScheme;
        Typography type = (defaults & 4) != 0 || typography == null ? (Typography) composer.consume(TypographyKt.LocalTypography) : typography;
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue<?>[] {
            ColorSchemeKt.LocalColorScheme.provides(scheme),
            TypographyKt.LocalTypography.provides(type),
            ContentColorKt.LocalContentColor.provides(scheme.onSurface),
            TextKt.LocalTextStyle.provides(type.bodyLarge),
        }, content, composer, (changed >> 6) & 112);
        composer.endReplaceGroup();
    }

    public static void a(ColorScheme colorScheme, Object shapes, Typography typography,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
