// Holder for `EmptyIcon`, a name the recovered code calls only statically: get() is Material's
// Icons.Rounded.PhotoLibrary (the empty-group picture), built by materialIcon (androidx.compose.material.icons).
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EmptyIcon {
    private EmptyIcon() {
    }

    public static ImageVector get() { return IconsKt.materialIcon("Rounded.PhotoLibrary", false); }
}
