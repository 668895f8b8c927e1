// Holder under the recovered name `by5`: a Material icon getter of Compose Material Icons
// (e = the AutoMirrored.Rounded.KeyboardArrowRight icon, the row chevron), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class by5 {
    private by5() {
    }

    public static ImageVector e() { return IconsKt.materialIcon("AutoMirrored.Rounded.KeyboardArrowRight", true); }
}
