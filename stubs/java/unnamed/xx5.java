// Holder under the recovered name `xx5`: a Material icon getter of Compose Material Icons
// (q = the Rounded.Check icon, the check mark), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class xx5 {
    private xx5() {
    }

    public static ImageVector q() { return IconsKt.materialIcon("Rounded.Check", false); }
}
