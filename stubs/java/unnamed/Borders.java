// Holder for `Borders`, a name the recovered code calls only statically: its member is a one-line
// delegate to Material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
// border, content) with its defaults mask (androidx.compose.material3.SurfaceKt).
package unnamed;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Borders {
    private Borders() {
    }

    public static void Border(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) { SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults); }
}
