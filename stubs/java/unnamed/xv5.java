// Holder under the recovered name `xv5`: a Material icon getter of Compose Material Icons
// (d = the Rounded.RadioButtonUnchecked icon, the unselected-row circle), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class xv5 {
    private xv5() {
    }

    public static ImageVector d() { return IconsKt.materialIcon("Rounded.RadioButtonUnchecked", false); }
}
