// Holder under the recovered name `yv5`: Compose Material Icons getters. `b` is the cache slot of the
// Filled.RadioButtonUnchecked icon, which SelectionRowContent builds once and stores here; `a()` is the
// AutoMirrored.Rounded.ArrowBack icon (the "Back" button), built by the icons stand-in's materialIcon.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class yv5 {
    private yv5() {
    }

    public static ImageVector b;

    public static ImageVector a() { return IconsKt.materialIcon("AutoMirrored.Rounded.ArrowBack", true); }
}
