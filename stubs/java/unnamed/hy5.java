// Holder for `hy5`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ClipKt (androidx.compose.ui.draw.ClipKt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class hy5 {
    private hy5() {
    }

    public static Modifier b(Modifier modifier, Shape shape) { return ClipKt.b(modifier, shape); }
}
