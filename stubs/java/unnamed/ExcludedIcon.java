// Holder for `ExcludedIcon`, a name the recovered code calls only statically: get() is Material's
// Icons.Rounded.VisibilityOff (a hidden album's eye), built by materialIcon (androidx.compose.material.icons).
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ExcludedIcon {
    private ExcludedIcon() {
    }

    public static ImageVector get() { return IconsKt.materialIcon("Rounded.VisibilityOff", false); }
}
