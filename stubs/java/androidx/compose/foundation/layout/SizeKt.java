// Stand-in for Jetpack Compose Foundation's SizeKt (not served here): size, width, height and
// fillMax* as data elements.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Appends SizeElement data, with NaN for any bound left open, or a FillElement, reusing the shared
 * whole-fill element when the fraction is exactly 1.
 */
public final class SizeKt {
    private SizeKt() {
    }

    private static final float U = Float.NaN;

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new LayoutElements.SizeElement(size, size, size, size));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new LayoutElements.SizeElement(width, height, width, height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new LayoutElements.SizeElement(width, U, width, U));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new LayoutElements.SizeElement(U, height, U, height));
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(new LayoutElements.SizeElement(U, min, U, max));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max) {
        return modifier.then(new LayoutElements.SizeElement(min, U, max, U));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillElement.FillWholeMaxWidth : new FillElement(FillElement.Direction.Horizontal, fraction));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillElement.FillWholeMaxHeight : new FillElement(FillElement.Direction.Vertical, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillElement.FillWholeMaxSize : new FillElement(FillElement.Direction.Both, fraction));
    }
}
