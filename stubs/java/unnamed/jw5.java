// Holder for `jw5`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's BorderKt (androidx.compose.foundation.BorderKt).
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class jw5 {
    private jw5() {
    }

    public static Modifier a(Modifier modifier, float width, long color, Shape shape) { return BorderKt.a(modifier, width, color, shape); }
}
