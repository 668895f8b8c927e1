// Stand-in for Jetpack Compose Foundation's HorizontalAlignElement (not served here):
// ColumnScope.align(alignment) as data. The recovered code constructs it directly.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ModifierNodeElement;

public final class HorizontalAlignElement extends ModifierNodeElement {
    public final Alignment.Horizontal horizontal;

    public HorizontalAlignElement(Alignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }
}
