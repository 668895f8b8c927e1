// Stand-in for Material3's TextFieldColors (not served here), as data: the 43 colours of a text
// field in the real constructor order (packed Color longs, the selection colours as
// TextSelectionColors). copy(...) keeps this field's colour where the given one is
// Color.Unspecified (or null), as the real copy does. Getters pick the colour for a state.
package androidx.compose.material3;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.graphics.Color;

/**
 * Unlike the real class, which compares every colour in equals and hashCode, this stub keeps
 * Object's identity equality, so two instances that hold the same 43 colours, such as two results
 * of TextFieldDefaults.colors(), are not equal.
 */
public final class TextFieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long disabledContainerColor;
    public final long errorContainerColor;
    public final long cursorColor;
    public final long errorCursorColor;
    public final TextSelectionColors textSelectionColors;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long errorIndicatorColor;
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long errorLeadingIconColor;
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long errorTrailingIconColor;
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long errorLabelColor;
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long errorPlaceholderColor;
    public final long focusedSupportingTextColor;
    public final long unfocusedSupportingTextColor;
    public final long disabledSupportingTextColor;
    public final long errorSupportingTextColor;
    public final long focusedPrefixColor;
    public final long unfocusedPrefixColor;
    public final long disabledPrefixColor;
    public final long errorPrefixColor;
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;
    public final long errorSuffixColor;

    public TextFieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor, TextSelectionColors textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        this.textSelectionColors = textSelectionColors;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingTextColor = focusedSupportingTextColor;
        this.unfocusedSupportingTextColor = unfocusedSupportingTextColor;
        this.disabledSupportingTextColor = disabledSupportingTextColor;
        this.errorSupportingTextColor = errorSupportingTextColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
    }

    /**
     * The real copy gives each parameter this instance's own colour as its default, so callers
     * name only the colours that change. Here all 43 arguments must be passed, with
     * Color.Unspecified (or null for the selection colours) to keep a field.
     */
    public TextFieldColors copy(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor, TextSelectionColors textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        return new TextFieldColors(focusedTextColor != Color.Unspecified ? focusedTextColor : this.focusedTextColor, unfocusedTextColor != Color.Unspecified ? unfocusedTextColor : this.unfocusedTextColor, disabledTextColor != Color.Unspecified ? disabledTextColor : this.disabledTextColor, errorTextColor != Color.Unspecified ? errorTextColor : this.errorTextColor, focusedContainerColor != Color.Unspecified ? focusedContainerColor : this.focusedContainerColor, unfocusedContainerColor != Color.Unspecified ? unfocusedContainerColor : this.unfocusedContainerColor, disabledContainerColor != Color.Unspecified ? disabledContainerColor : this.disabledContainerColor, errorContainerColor != Color.Unspecified ? errorContainerColor : this.errorContainerColor, cursorColor != Color.Unspecified ? cursorColor : this.cursorColor, errorCursorColor != Color.Unspecified ? errorCursorColor : this.errorCursorColor, textSelectionColors != null ? textSelectionColors : this.textSelectionColors, focusedIndicatorColor != Color.Unspecified ? focusedIndicatorColor : this.focusedIndicatorColor, unfocusedIndicatorColor != Color.Unspecified ? unfocusedIndicatorColor : this.unfocusedIndicatorColor, disabledIndicatorColor != Color.Unspecified ? disabledIndicatorColor : this.disabledIndicatorColor, errorIndicatorColor != Color.Unspecified ? errorIndicatorColor : this.errorIndicatorColor, focusedLeadingIconColor != Color.Unspecified ? focusedLeadingIconColor : this.focusedLeadingIconColor, unfocusedLeadingIconColor != Color.Unspecified ? unfocusedLeadingIconColor : this.unfocusedLeadingIconColor, disabledLeadingIconColor != Color.Unspecified ? disabledLeadingIconColor : this.disabledLeadingIconColor, errorLeadingIconColor != Color.Unspecified ? errorLeadingIconColor : this.errorLeadingIconColor, focusedTrailingIconColor != Color.Unspecified ? focusedTrailingIconColor : this.focusedTrailingIconColor, unfocusedTrailingIconColor != Color.Unspecified ? unfocusedTrailingIconColor : this.unfocusedTrailingIconColor, disabledTrailingIconColor != Color.Unspecified ? disabledTrailingIconColor : this.disabledTrailingIconColor, errorTrailingIconColor != Color.Unspecified ? errorTrailingIconColor : this.errorTrailingIconColor, focusedLabelColor != Color.Unspecified ? focusedLabelColor : this.focusedLabelColor, unfocusedLabelColor != Color.Unspecified ? unfocusedLabelColor : this.unfocusedLabelColor, disabledLabelColor != Color.Unspecified ? disabledLabelColor : this.disabledLabelColor, errorLabelColor != Color.Unspecified ? errorLabelColor : this.errorLabelColor, focusedPlaceholderColor != Color.Unspecified ? focusedPlaceholderColor : this.focusedPlaceholderColor, unfocusedPlaceholderColor != Color.Unspecified ? unfocusedPlaceholderColor : this.unfocusedPlaceholderColor, disabledPlaceholderColor != Color.Unspecified ? disabledPlaceholderColor : this.disabledPlaceholderColor, errorPlaceholderColor != Color.Unspecified ? errorPlaceholderColor : this.errorPlaceholderColor, focusedSupportingTextColor != Color.Unspecified ? focusedSupportingTextColor : this.focusedSupportingTextColor, unfocusedSupportingTextColor != Color.Unspecified ? unfocusedSupportingTextColor : this.unfocusedSupportingTextColor, disabledSupportingTextColor != Color.Unspecified ? disabledSupportingTextColor : this.disabledSupportingTextColor, errorSupportingTextColor != Color.Unspecified ? errorSupportingTextColor : this.errorSupportingTextColor, focusedPrefixColor != Color.Unspecified ? focusedPrefixColor : this.focusedPrefixColor, unfocusedPrefixColor != Color.Unspecified ? unfocusedPrefixColor : this.unfocusedPrefixColor, disabledPrefixColor != Color.Unspecified ? disabledPrefixColor : this.disabledPrefixColor, errorPrefixColor != Color.Unspecified ? errorPrefixColor : this.errorPrefixColor, focusedSuffixColor != Color.Unspecified ? focusedSuffixColor : this.focusedSuffixColor, unfocusedSuffixColor != Color.Unspecified ? unfocusedSuffixColor : this.unfocusedSuffixColor, disabledSuffixColor != Color.Unspecified ? disabledSuffixColor : this.disabledSuffixColor, errorSuffixColor != Color.Unspecified ? errorSuffixColor : this.errorSuffixColor);
    }

    /** The text colour for the field's state. */
    public long textColor(boolean enabled, boolean isError, boolean focused) {
        return !enabled ? disabledTextColor : isError ? errorTextColor : focused ? focusedTextColor : unfocusedTextColor;
    }

    /** The container colour for the field's state. */
    public long containerColor(boolean enabled, boolean isError, boolean focused) {
        return !enabled ? disabledContainerColor : isError ? errorContainerColor : focused ? focusedContainerColor : unfocusedContainerColor;
    }

    /** The label colour for the field's state. */
    public long labelColor(boolean enabled, boolean isError, boolean focused) {
        return !enabled ? disabledLabelColor : isError ? errorLabelColor : focused ? focusedLabelColor : unfocusedLabelColor;
    }

    /** The indicator (underline / outline) colour for the field's state. */
    public long indicatorColor(boolean enabled, boolean isError, boolean focused) {
        return !enabled ? disabledIndicatorColor : isError ? errorIndicatorColor : focused ? focusedIndicatorColor : unfocusedIndicatorColor;
    }

    /** The cursor colour. */
    public long cursorColor(boolean isError) {
        return isError ? errorCursorColor : cursorColor;
    }
}
