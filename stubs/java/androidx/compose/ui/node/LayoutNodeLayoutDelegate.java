// Stand-in for Jetpack Compose UI's LayoutNodeLayoutDelegate (not served here): a node's measure state as the
// first commit's placement scope (DualSourceProvider; no job reaches it) reads it. The stand-in measures
// nothing, so the width stays what was last stored; invalidate() marks the layout as pending again.
package androidx.compose.ui.node;

public final class LayoutNodeLayoutDelegate {
    public final MeasurePassDelegate measureDelegate = new MeasurePassDelegate();
    /** True after invalidate() until the next layout pass. */
    public boolean layoutPending;

    /** onCoordinatesUsed: coordinates were asked for before the node was placed, so it must lay out again. */
    public void invalidate() {
        layoutPending = true;
    }

    /** The measure pass's result: the node's measured width. */
    public static final class MeasurePassDelegate {
        public int width;
    }
}
