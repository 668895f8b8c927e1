// Holder for `Clips`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ClipKt (androidx.compose.ui.draw.ClipKt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class Clips {
    private Clips() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) { return ClipKt.clip(modifier, shape); }
}
