// Holder for `IconPainters`, a name the recovered code calls only statically: painter() is Material's
// Icons.AutoMirrored.Rounded.KeyboardArrowRight (the row's trailing chevron), built by materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconPainters {
    private IconPainters() {
    }

    public static ImageVector painter() { return IconsKt.materialIcon("AutoMirrored.Rounded.KeyboardArrowRight", true); }
}
