// Holder for `RemoveActionIcon`, a name the recovered code calls only statically: the icon of the selection bar's delete action,
// Material Icons' Icons.Rounded.Delete (androidx.compose.material.icons.rounded.RoundedIconsKt).
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RemoveActionIcon {
    private RemoveActionIcon() {
    }

    public static ImageVector get() { return RoundedIconsKt.getDelete(Icons.Rounded.INSTANCE); }
}
