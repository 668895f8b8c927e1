// Stand-in for Jetpack Compose Foundation's FillElement (not served here): fillMaxWidth /
// fillMaxHeight / fillMaxSize with their fraction, as data.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

public final class FillElement extends ModifierNodeElement {
    public enum Direction { Vertical, Horizontal, Both }

    public final Direction direction;
    public final float fraction;

    public FillElement(Direction direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public static final FillElement FillWholeMaxWidth = new FillElement(Direction.Horizontal, 1f);
    public static final FillElement FillWholeMaxHeight = new FillElement(Direction.Vertical, 1f);
    public static final FillElement FillWholeMaxSize = new FillElement(Direction.Both, 1f);
}
