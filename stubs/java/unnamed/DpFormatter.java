// Holder for `DpFormatter`, the name the recovered code calls Compose UI's Dp helpers by (the boxed
// Dp itself is androidx.compose.ui.unit.Dp): its members are one-line delegates to Dp's
// equals-impl0 (`equal`, `areEqual`) and toString-impl (`format`).
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class DpFormatter {
    private DpFormatter() {
    }

    public static boolean equal(float a, float b) { return Dp.areEqual(a, b); }

    public static boolean areEqual(float a, float b) { return Dp.areEqual(a, b); }

    public static String format(float dp) { return Dp.format(dp); }
}
