// Holder for `IncludedIcon`, a name the recovered code calls only statically: get() is Material's
// Icons.Rounded.Visibility (a shown album's eye), built by materialIcon (androidx.compose.material.icons).
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IncludedIcon {
    private IncludedIcon() {
    }

    public static ImageVector get() { return IconsKt.materialIcon("Rounded.Visibility", false); }
}
