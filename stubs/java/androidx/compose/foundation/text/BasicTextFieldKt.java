// Stand-in for Jetpack Compose Foundation's BasicTextFieldKt (not served here): a "TextField" node
// carrying its value ("text"/"value"), onValueChange and keyboard options / actions, so the host
// can type into it and press its IME action; the decoration box (if any) is composed inside with
// an inner text field that emits nothing more.
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    private static final Function2<Composer, Integer, Unit> INNER_TEXT_FIELD = (composer, changed) -> Unit.INSTANCE;

    public static void BasicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Function1 onTextLayout, Object interactionSource, Object cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        boolean isReadOnly = (defaults & 16) == 0 && readOnly;
        composer.startNode("TextField", ComposedModifierKt.materialize(composer, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier), "text", value, "value", value,
                "onValueChange", isReadOnly ? null : onValueChange, "enabled", isEnabled, "singleLine", (defaults & 256) == 0 && singleLine, "style", textStyle,
                "keyboardOptions", (defaults & 64) != 0 || keyboardOptions == null ? KeyboardOptions.Default : keyboardOptions,
                "keyboardActions", (defaults & 128) != 0 || keyboardActions == null ? KeyboardActions.Default : keyboardActions);
        if ((defaults & 32768) == 0 && decorationBox != null) {
            decorationBox.invoke(INNER_TEXT_FIELD, composer, 0);
        }
        composer.end(true);
    }
}
