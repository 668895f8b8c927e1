package unnamed;

import android.graphics.Rect;

public final class AnchoredBounds {
    public final m84 anchor;
    public final Rect bounds;

    /**
     * The Rect is stored by reference, so later changes made to it through other references show
     * through here.
     */
    public AnchoredBounds(m84 anchor, Rect bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }
}
