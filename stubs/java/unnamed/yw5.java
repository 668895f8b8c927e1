// Holder under the recovered name `yw5`: a Material icon getter of Compose Material Icons
// (a = the Rounded.DateRange icon, SortIconContentLambda's group-by-date toggle), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class yw5 {
    private yw5() {
    }

    public static ImageVector a() { return IconsKt.materialIcon("Rounded.DateRange", false); }
}
