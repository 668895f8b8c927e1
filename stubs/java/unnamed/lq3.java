// Holder for `lq3`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's RectangleShapeKt (androidx.compose.ui.graphics.RectangleShapeKt): `a` is RectangleShape.
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class lq3 {
    private lq3() {
    }

    public static final Shape a = RectangleShapeKt.a;
}
