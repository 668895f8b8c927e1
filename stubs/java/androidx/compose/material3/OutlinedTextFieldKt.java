// Stand-in for Material3's OutlinedTextField.kt (not served here): OutlinedTextField emits an
// "OutlinedTextField" node, built as TextField's (see TextFieldKt), in the same shrunk form and
// default mask.
package androidx.compose.material3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Object label, Object placeholder, Object trailingIcon, Object supportingText, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        TextFieldKt.shrunk("OutlinedTextField", value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon,
                supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, colors, composer, defaults);
    }
}
