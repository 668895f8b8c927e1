// Stand-in for Jetpack Compose Foundation's ScrollingLayoutElement (not served here).
package androidx.compose.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ScrollingLayoutElement extends ModifierNodeElement {
    public final ScrollState scrollState;
    public final boolean isVertical;

    public ScrollingLayoutElement(ScrollState scrollState, boolean isVertical) {
        this.scrollState = scrollState;
        this.isVertical = isVertical;
    }

    /** The form the recovered androidx.compose.foundation.f builds (vertical). */
    public ScrollingLayoutElement(ScrollState scrollState) {
        this(scrollState, true);
    }
}
