// Stand-in for Jetpack Compose UI's AlphaKt, ScaleKt and RotateKt helpers (not served here):
// alpha / scale / rotate as graphics layers.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerElement;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class AlphaKt {
    private AlphaKt() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new GraphicsLayerElement(1f, 1f, alpha, 0f, 0f, 0f, 0f, RectangleShapeKt.RectangleShape, alpha < 1f));
    }

    public static Modifier scale(Modifier modifier, float scale) {
        return modifier.then(new GraphicsLayerElement(scale, scale, 1f, 0f, 0f, 0f, 0f, RectangleShapeKt.RectangleShape, false));
    }

    public static Modifier rotate(Modifier modifier, float degrees) {
        return modifier.then(new GraphicsLayerElement(1f, 1f, 1f, 0f, 0f, 0f, degrees, RectangleShapeKt.RectangleShape, false));
    }
}
