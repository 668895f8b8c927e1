// Holder under the recovered name `gd0`, a name the recovered code reads only statically: `o` is the
// icon of the editor's Reset entry (ComposeContent kind 1), the Compose Material Icons Rounded.Refresh
// icon built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class gd0 {
    private gd0() {
    }

    public static final ImageVector o = IconsKt.materialIcon("Rounded.Refresh", false);
}
