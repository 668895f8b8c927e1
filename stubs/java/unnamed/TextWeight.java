// Holder for `TextWeight`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's FontWeight (androidx.compose.ui.text.font.FontWeight): `emphasis` is SemiBold.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    private TextWeight() {
    }

    public static final FontWeight emphasis = FontWeight.SemiBold;
}
