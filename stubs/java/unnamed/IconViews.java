// Holder for `IconViews`, a name the recovered code calls only statically: its members are one-line
// delegates to Material3's Icon (androidx.compose.material3.IconKt).
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults); }
    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconKt.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults); }
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults); }
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconKt.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults); }
}
