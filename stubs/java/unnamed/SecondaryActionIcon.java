// Holder for `SecondaryActionIcon`, a name the recovered code calls only statically: the icon of the selection bar's share action,
// Material Icons' Icons.Rounded.Share (androidx.compose.material.icons.rounded.RoundedIconsKt).
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SecondaryActionIcon {
    private SecondaryActionIcon() {
    }

    public static ImageVector get() { return RoundedIconsKt.getShare(Icons.Rounded.INSTANCE); }
}
