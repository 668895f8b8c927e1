// Stand-in for Material3's MaterialTheme object (not served here): the current colour scheme and
// typography, read from their composition locals. Kotlin, so that Kotlin source can read
// `MaterialTheme.colorScheme`; the Compose compiler plugin gives the getters the Java form
// getColorScheme(composer, changed) / getTypography(composer, changed) on INSTANCE.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = currentComposer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = currentComposer.consume(TypographyKt.LocalTypography) as Typography
}
