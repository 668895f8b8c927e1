// Holder for `ShadowUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's Offset(x, y) (androidx.compose.ui.geometry.Offset, a packed long).
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class ShadowUtils {
    private ShadowUtils() {
    }

    public static long offset(float x, float y) { return Offset.pack(x, y); }
    public static long pack(float x, float y) { return Offset.pack(x, y); }
    // c: the lazily built Rounded.ExpandMore icon of Compose Material Icons (its backing field `_expandMore`;
    // SortIconContentLambda builds it on first use and keeps it here).
    public static androidx.compose.ui.graphics.vector.ImageVector c;
}
