// Stand-in for Jetpack Compose Foundation's KeyboardOptions (not served here), as data: the
// capitalization, auto-correct, keyboard type (KeyboardType) and IME action (ImeAction) a text
// field asks the keyboard for. The constructor with a trailing mask is the $default form (bit i
// set: parameter i takes its default: -1 capitalization, null autoCorrect, 0 keyboard type,
// -1 IME action, null platform options, null showKeyboardOnFocus, null hint locales).
package androidx.compose.foundation.text;

import androidx.compose.ui.text.input.ImeAction;
import java.util.Objects;

public final class KeyboardOptions {
    public static final KeyboardOptions Default = new KeyboardOptions(-1, null, 0, ImeAction.Unspecified, null, null, null);

    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;
    public final Object platformImeOptions;
    public final Boolean showKeyboardOnFocus;
    public final Object hintLocales;

    public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, Object platformImeOptions,
            Boolean showKeyboardOnFocus, Object hintLocales) {
        this.capitalization = capitalization;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformImeOptions = platformImeOptions;
        this.showKeyboardOnFocus = showKeyboardOnFocus;
        this.hintLocales = hintLocales;
    }

    public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, Object platformImeOptions,
            Boolean showKeyboardOnFocus, Object hintLocales, int mask) {
        this((mask & 1) != 0 ? -1 : capitalization, (mask & 2) != 0 ? null : autoCorrectEnabled, (mask & 4) != 0 ? 0 : keyboardType,
                (mask & 8) != 0 ? ImeAction.Unspecified : imeAction, (mask & 16) != 0 ? null : platformImeOptions,
                (mask & 32) != 0 ? null : showKeyboardOnFocus, (mask & 64) != 0 ? null : hintLocales);
    }

    public int getImeAction() {
        return imeAction;
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions k = (KeyboardOptions) o;
        return k.capitalization == capitalization && Objects.equals(k.autoCorrectEnabled, autoCorrectEnabled) && k.keyboardType == keyboardType
                && k.imeAction == imeAction && Objects.equals(k.platformImeOptions, platformImeOptions)
                && Objects.equals(k.showKeyboardOnFocus, showKeyboardOnFocus) && Objects.equals(k.hintLocales, hintLocales);
    }

    @Override
    public int hashCode() {
        return Objects.hash(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales);
    }

    @Override
    public String toString() {
        return "KeyboardOptions(capitalization=" + capitalization + ", autoCorrectEnabled=" + autoCorrectEnabled + ", keyboardType=" + keyboardType
                + ", imeAction=" + imeAction + ")";
    }
}
