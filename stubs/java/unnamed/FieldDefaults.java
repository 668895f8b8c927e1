// Holder for `FieldDefaults`, a name the recovered code calls only statically: its members are one-line
// delegates to Material3's ColorScheme.defaultTextFieldColors (androidx.compose.material3.TextFieldDefaults).
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;

public final class FieldDefaults {
    private FieldDefaults() {
    }

    public static TextFieldColors colors(ColorScheme colorScheme, Composer composer) { return TextFieldDefaults.defaultTextFieldColors(colorScheme); }
}
