// Holder under the recovered name `mw5`: a Material icon getter of Compose Material Icons
// (b = the Rounded.Info icon, the about header), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class mw5 {
    private mw5() {
    }

    public static ImageVector b() { return IconsKt.materialIcon("Rounded.Info", false); }
}
