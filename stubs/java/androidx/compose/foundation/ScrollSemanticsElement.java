// Stand-in for Jetpack Compose Foundation's ScrollSemanticsElement (not served here).
package androidx.compose.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ScrollSemanticsElement extends ModifierNodeElement {
    public final ScrollState state;
    public final boolean isVertical;

    public ScrollSemanticsElement(ScrollState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }

    /** The form the recovered androidx.compose.foundation.f builds (vertical). */
    public ScrollSemanticsElement(ScrollState state) {
        this(state, true);
    }
}
