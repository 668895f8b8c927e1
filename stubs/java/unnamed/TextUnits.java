// Holder for `TextUnits`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's Int.sp (androidx.compose.ui.unit.TextUnitKt).
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) { return TextUnitKt.getSp(value); }
}
