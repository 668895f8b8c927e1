// Stand-in for Material3's TextFieldDefaults (not served here): the default colours of a text field
// from the colour scheme (the filled text-field tokens) and colors(...), which overrides the
// given ones (Color.Unspecified / null keeps the default), as the real object does. Colours are
// packed longs, as in the other stand-ins. defaultTextFieldColors is the real internal
// ColorScheme.defaultTextFieldColors, callable without a composer.
@file:Suppress("unused")

package androidx.compose.material3

import androidx.compose.foundation.BackgroundElement
import androidx.compose.foundation.interaction.FocusInteractionKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

object TextFieldDefaults {
    /**
     * ContainerBox: the filled field's box in its container colour, with the indicator line (2 dp
     * focused, 1 dp otherwise, in the indicator colour) along its bottom; focus comes from the
     * interaction source. `g` is the recovered call form (R8 dropped the constant isError, false).
     */
    @JvmStatic
    fun ContainerBox(enabled: Boolean, isError: Boolean, interactionSource: MutableInteractionSource, colors: TextFieldColors, shape: Shape, composer: Composer, changed: Int) {
        composer.startReplaceGroup(918564008)
        val focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0).value
        // In this stub the indicator line's thickness and colour switch at once. The real
        // indicator line animates both while the field is enabled and keeps the unfocused 1 dp
        // thickness when it is disabled, whereas here a focused, disabled field still gets 2 dp.
        val line = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), if (focused) 2f else 1f)
            .then(BackgroundElement(colors.indicatorColor(enabled, isError, focused), null, RectangleShapeKt.RectangleShape, 2))
        BoxKt.Box(Modifier.Companion.then(BackgroundElement(colors.containerColor(enabled, isError, focused), null, shape, 2)),
            Alignment.BottomCenter, false, { _, c, _ -> BoxKt.Box(line, c as Composer, 0) }, composer, 0, 0)
        composer.endReplaceGroup()
    }

    fun g(enabled: Boolean, interactionSource: MutableInteractionSource, colors: TextFieldColors, shape: Shape, composer: Composer, changed: Int) =
        ContainerBox(enabled, false, interactionSource, colors, shape, composer, changed)

    @JvmStatic
    fun defaultTextFieldColors(colorScheme: ColorScheme): TextFieldColors {
        val s = colorScheme
        val disabled = Color.copy(s.onSurface, 0.38f)
        val variant = s.onSurfaceVariant
        return TextFieldColors(
            s.onSurface, s.onSurface, disabled, s.onSurface,
            s.surfaceContainerHighest, s.surfaceContainerHighest, Color.copy(s.onSurface, 0.04f), s.surfaceContainerHighest,
            s.primary, s.error, TextSelectionColors(s.primary, Color.copy(s.primary, 0.4f)),
            s.primary, variant, disabled, s.error,
            variant, variant, disabled, variant,
            variant, variant, disabled, s.error,
            s.primary, variant, disabled, s.error,
            variant, variant, disabled, variant,
            variant, variant, disabled, s.error,
            variant, variant, disabled, variant,
            variant, variant, disabled, variant
        )
    }

    @Composable
    fun colors(
        focusedTextColor: Long = Color.Unspecified,
        unfocusedTextColor: Long = Color.Unspecified,
        disabledTextColor: Long = Color.Unspecified,
        errorTextColor: Long = Color.Unspecified,
        focusedContainerColor: Long = Color.Unspecified,
        unfocusedContainerColor: Long = Color.Unspecified,
        disabledContainerColor: Long = Color.Unspecified,
        errorContainerColor: Long = Color.Unspecified,
        cursorColor: Long = Color.Unspecified,
        errorCursorColor: Long = Color.Unspecified,
        textSelectionColors: TextSelectionColors? = null,
        focusedIndicatorColor: Long = Color.Unspecified,
        unfocusedIndicatorColor: Long = Color.Unspecified,
        disabledIndicatorColor: Long = Color.Unspecified,
        errorIndicatorColor: Long = Color.Unspecified,
        focusedLeadingIconColor: Long = Color.Unspecified,
        unfocusedLeadingIconColor: Long = Color.Unspecified,
        disabledLeadingIconColor: Long = Color.Unspecified,
        errorLeadingIconColor: Long = Color.Unspecified,
        focusedTrailingIconColor: Long = Color.Unspecified,
        unfocusedTrailingIconColor: Long = Color.Unspecified,
        disabledTrailingIconColor: Long = Color.Unspecified,
        errorTrailingIconColor: Long = Color.Unspecified,
        focusedLabelColor: Long = Color.Unspecified,
        unfocusedLabelColor: Long = Color.Unspecified,
        disabledLabelColor: Long = Color.Unspecified,
        errorLabelColor: Long = Color.Unspecified,
        focusedPlaceholderColor: Long = Color.Unspecified,
        unfocusedPlaceholderColor: Long = Color.Unspecified,
        disabledPlaceholderColor: Long = Color.Unspecified,
        errorPlaceholderColor: Long = Color.Unspecified,
        focusedSupportingTextColor: Long = Color.Unspecified,
        unfocusedSupportingTextColor: Long = Color.Unspecified,
        disabledSupportingTextColor: Long = Color.Unspecified,
        errorSupportingTextColor: Long = Color.Unspecified,
        focusedPrefixColor: Long = Color.Unspecified,
        unfocusedPrefixColor: Long = Color.Unspecified,
        disabledPrefixColor: Long = Color.Unspecified,
        errorPrefixColor: Long = Color.Unspecified,
        focusedSuffixColor: Long = Color.Unspecified,
        unfocusedSuffixColor: Long = Color.Unspecified,
        disabledSuffixColor: Long = Color.Unspecified,
        errorSuffixColor: Long = Color.Unspecified
    ): TextFieldColors =
        defaultTextFieldColors(currentComposer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).copy(
            focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor
        )
}
