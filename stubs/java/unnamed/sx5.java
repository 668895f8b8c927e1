// Holder under the recovered name `sx5`: a Material icon getter of Compose Material Icons
// (a = the Rounded.CheckCircle icon, the selected-row and ascending check), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class sx5 {
    private sx5() {
    }

    public static ImageVector a() { return IconsKt.materialIcon("Rounded.CheckCircle", false); }
}
