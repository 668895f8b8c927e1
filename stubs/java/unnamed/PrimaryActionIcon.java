// Holder for `PrimaryActionIcon`, a name the recovered code calls only statically: the icon of the selection bar's restore action,
// Material Icons' Icons.Rounded.Refresh (androidx.compose.material.icons.rounded.RoundedIconsKt).
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PrimaryActionIcon {
    private PrimaryActionIcon() {
    }

    public static ImageVector get() { return RoundedIconsKt.getRefresh(Icons.Rounded.INSTANCE); }
}
