// Stand-in for Jetpack Compose UI's ClipKt (not served here): Modifier.clip(shape) as a clipping
// graphics layer. `b` is the obfuscated name the recovered code calls (ClipKt.b, hy5.b).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerElement;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ClipKt {
    private ClipKt() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new GraphicsLayerElement(1f, 1f, 1f, 0f, 0f, 0f, 0f, shape, true));
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return clip(modifier, RectangleShapeKt.RectangleShape);
    }

    public static Modifier b(Modifier modifier, Shape shape) { return clip(modifier, shape); }
}
