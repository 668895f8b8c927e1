// Stand-in for Material3's TextField.kt (not served here): TextField emits a "TextField" node with
// "text"/"value" (the value), "onValueChange" (null when read-only), "enabled", "singleLine",
// "isError", "label"/"placeholder" (the slots), "colors", "keyboardOptions"/"keyboardActions",
// "focused" (its focusRequester, when the modifier has one, holds the focus); the host types into
// it (ComposeTree.type) and runs its IME action (ComposeTree.imeAction). Inside, the slots compose
// as the real decoration box shows them: leading icon, prefix, label, placeholder (only while the
// value is empty), suffix, trailing icon, supporting text.
// Called form: the app build's shrunk signature (value, onValueChange, modifier, enabled,
// textStyle, label, placeholder, trailingIcon, supportingText, keyboardOptions, keyboardActions,
// singleLine, maxLines, minLines, shape, colors) with the real default mask (bit i: parameter i of
// the real 23-parameter TextField: 2 modifier, 3 enabled, 5 textStyle, 6 label, 7 placeholder,
// 9 trailingIcon, 12 supportingText, 15 keyboardOptions, 16 keyboardActions, 17 singleLine,
// 18 maxLines, 19 minLines, 21 shape, 22 colors). `field` is the full form the Kotlin source
// facade (Material3Source.kt) and OutlinedTextField use.
package androidx.compose.material3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Object label,
            Object placeholder, Object trailingIcon, Object supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, TextFieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        shrunk("TextField", value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, supportingText,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, colors, composer, defaults);
    }

    static void shrunk(String kind, String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Object label,
            Object placeholder, Object trailingIcon, Object supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, TextFieldColors colors, Composer composer, int defaults) {
        field(kind, value, onValueChange, MaterialSlots.bit(defaults, 2) ? null : modifier, MaterialSlots.bit(defaults, 3) || enabled, false,
                MaterialSlots.bit(defaults, 5) ? null : textStyle, MaterialSlots.bit(defaults, 6) ? null : label,
                MaterialSlots.bit(defaults, 7) ? null : placeholder, null, MaterialSlots.bit(defaults, 9) ? null : trailingIcon, null, null,
                MaterialSlots.bit(defaults, 12) ? null : supportingText, false, MaterialSlots.bit(defaults, 15) ? null : keyboardOptions,
                MaterialSlots.bit(defaults, 16) ? null : keyboardActions, !MaterialSlots.bit(defaults, 17) && singleLine,
                MaterialSlots.bit(defaults, 18) || maxLines <= 0 ? Integer.MAX_VALUE : maxLines, MaterialSlots.bit(defaults, 19) || minLines <= 0 ? 1 : minLines,
                MaterialSlots.bit(defaults, 22) ? null : colors, composer);
    }

    /** The full form (null = the default of that parameter). */
    public static void field(String kind, String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, TextFieldColors colors, Composer composer) {
        composer.startReplaceGroup(kind.hashCode());
        TextFieldColors c = colors != null ? colors
                : TextFieldDefaults.defaultTextFieldColors((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme));
        TextStyle style = textStyle != null ? textStyle : (TextStyle) composer.consume(TextKt.LocalTextStyle);
        Modifier m = ComposedModifierKt.materialize(composer, MaterialSlots.orEmpty(modifier));
        FocusRequester requester = m.<FocusRequester>foldIn(null, (found, element) -> found == null && element instanceof FocusRequesterModifierKt.FocusRequesterElement
                ? ((FocusRequesterModifierKt.FocusRequesterElement) element).focusRequester : found);
        boolean focused = requester != null && requester.focused;
        TextSelectionColors selection = c.textSelectionColors;
        composer.startNode(kind, m, "text", value, "value", value, "onValueChange", readOnly ? null : onValueChange, "enabled", enabled,
                "singleLine", singleLine, "maxLines", maxLines, "minLines", minLines, "isError", isError, "label", label,
                "placeholder", placeholder, "style", style, "colors", c, "color", c.textColor(enabled, isError, focused),
                "selectionColors", selection, "keyboardOptions", keyboardOptions != null ? keyboardOptions : KeyboardOptions.Default,
                "keyboardActions", keyboardActions != null ? keyboardActions : KeyboardActions.Default, "focusRequester", requester,
                "focused", focused);
        MaterialSlots.run(leadingIcon, false, null, composer);
        MaterialSlots.run(prefix, false, null, composer);
        MaterialSlots.run(label, false, null, composer);
        composer.startReplaceGroup(-1285390124);
        if (value == null || value.isEmpty()) {
            MaterialSlots.run(placeholder, false, null, composer);
        }
        composer.endReplaceGroup();
        MaterialSlots.run(suffix, false, null, composer);
        MaterialSlots.run(trailingIcon, false, null, composer);
        MaterialSlots.run(supportingText, false, null, composer);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
