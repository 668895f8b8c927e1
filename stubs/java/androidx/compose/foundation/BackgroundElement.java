// Stand-in for Jetpack Compose Foundation's BackgroundElement (not served here): color (packed
// long), brush and shape as data; `variant` is the last constructor argument the recovered code
// passes (1 for a brush background, 2 for a color one).
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierNodeElement;

public final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Brush brush;
    public final Shape shape;
    public final int variant;

    public BackgroundElement(long color, Brush brush, Shape shape, int variant) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "BackgroundElement(" + (brush != null ? brush : Color.format(color)) + ", " + shape + ")";
    }
}
