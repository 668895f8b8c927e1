// Holder under the recovered name `vx5`: the cache slot of Compose Material Icons' Filled.CheckCircle
// icon (a_2), which SelectionRowContent builds once with ImageVector.Builder and stores here.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class vx5 {
    private vx5() {
    }

    public static ImageVector a_2;
}
