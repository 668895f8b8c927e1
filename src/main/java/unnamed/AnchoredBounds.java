/*
 * Immutable pair of a semantics node and an Android Rect, both kept as the references passed in.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;
import android.graphics.Rect;

public final class AnchoredBounds {
    public final SemanticsNode anchor;
    public final Rect bounds;

    public AnchoredBounds(SemanticsNode anchor, Rect bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }
}
