// Holder for `ArrowIcons`, a name the recovered code calls only statically: its members are one-line
// delegates to Material Icons' Icons.AutoMirrored.Rounded.KeyboardArrowRight (androidx.compose.material.icons).
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowIcons {
    private ArrowIcons() {
    }

    public static ImageVector chevron() { return IconsKt.materialIcon("AutoMirrored.Rounded.KeyboardArrowRight", true); }
}
