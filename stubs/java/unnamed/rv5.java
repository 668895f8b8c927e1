// Holder under the recovered name `rv5`: a Material icon getter of Compose Material Icons
// (b = the Rounded.GridView icon, the layout toggle outside grid mode), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class rv5 {
    private rv5() {
    }

    public static ImageVector b() { return IconsKt.materialIcon("Rounded.GridView", false); }
}
