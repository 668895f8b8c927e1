// Holder for `GalleryIcons`, a name the recovered code calls only statically: its members are one-line
// delegates to Material Icons' Icons.Rounded.PhotoLibrary (androidx.compose.material.icons).
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class GalleryIcons {
    private GalleryIcons() {
    }

    public static ImageVector photos() { return IconsKt.materialIcon("Rounded.PhotoLibrary", false); }
}
