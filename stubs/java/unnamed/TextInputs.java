// Holder for `TextInputs`, a name the recovered code calls only statically: its members are one-line
// delegates to Material3's TextField (androidx.compose.material3.TextFieldKt).
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextInputs {
    private TextInputs() {
    }

    public static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Object label, Object placeholder, Object trailingIcon, Object supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) { TextFieldKt.TextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults); }
}
