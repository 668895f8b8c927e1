// Holder under the recovered name `iu5`: a Material icon getter of Compose Material Icons
// (e = the Rounded.Check icon, SortIconContentLambda variant 2 while selected), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class iu5 {
    private iu5() {
    }

    public static ImageVector e() { return IconsKt.materialIcon("Rounded.Check", false); }
}
