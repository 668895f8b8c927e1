// Holder for `RectShapes`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's RectangleShapeKt (androidx.compose.ui.graphics.RectangleShapeKt).
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class RectShapes {
    private RectShapes() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.RectangleShape;
}
