// Holder for `FillRules`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's PathFillType.NonZero (androidx.compose.ui.graphics.PathFillType, a value class over an int).
package unnamed;

import androidx.compose.ui.graphics.PathFillType;

public final class FillRules {
    private FillRules() {
    }

    public static final int NON_ZERO = PathFillType.NonZero.value;
}
