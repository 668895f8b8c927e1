/*
 * Supplies width, layout direction and coordinates for placement from one of two kinds of source:
 * kind 0 treats source as a MeasuredNode, and any other kind as a HostView read through its root
 * layout node. Each getter switches on kind and casts, so a source that doesn't match its kind
 * fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DualSourceProvider extends PlacementContext {
    public final int kind;
    public final Object source;

    public DualSourceProvider(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getWidth() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((MeasuredNode) obj).measuredWidth();
            default:
                return ((HostView) obj).getRoot().delegate.measureDelegate.width;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((MeasuredNode) this.source).getLayoutDirection();
            default:
                return ((HostView) this.source).getLayoutDirection_2();
        }
    }

    @Override
    public final CoordinatesInfo getCoordinates() {
        CoordinatesInfo coordinates;
        switch (this.kind) {
            case 0:
                MeasuredNode node = (MeasuredNode) this.source;
                // A released node yields null coordinates; any null result also invalidates the
                // node's layout delegate before returning.
                if (node.released) {
                    coordinates = null;
                } else {
                    coordinates = node.coordinatesOrNull();
                }
                if (coordinates == null) {
                    node.layoutNode().delegate.invalidate();
                }
                return coordinates;
            default:
                // The host case returns the root's outermost node, cast to ChainCoordinator.
                return (ChainCoordinator) ((HostView) this.source).getRoot().nodes.outer;
        }
    }
}
