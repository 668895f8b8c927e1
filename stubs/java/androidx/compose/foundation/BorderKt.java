// Stand-in for Jetpack Compose Foundation's BorderKt (not served here): Modifier.border.
// `a(modifier, width, color, shape)` is the obfuscated name the recovered code calls (jw5.a).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

public final class BorderKt {
    private BorderKt() {
    }

    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new BorderModifierNodeElement(width, brush, shape));
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return border(modifier, width, new SolidColor(color), shape);
    }

    public static Modifier border(Modifier modifier, BorderStroke border, Shape shape) {
        return border(modifier, border.width, border.brush, shape);
    }

    public static Modifier a(Modifier modifier, float width, long color, Shape shape) { return border(modifier, width, color, shape); }
}
