/*
 * Decides, for a touch offset on the crop overlay, whether the touch grabs a corner, an edge or
 * the whole crop rectangle. It rebuilds the crop rectangle from the stored transform and the node
 * size minus a handle margin on each side. It converts the touch into the rectangle's unscaled
 * coordinates using the current scale and anchor, then hit-tests it against the four edges. The
 * rectangle is written to cropRect and the chosen edge to both dragEdge and dragEdgeState, so
 * later code can read them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class CropDragHandler implements Function1 {
    public final Density density;
    public final SizedNode coordinates;
    public final Ref.ObjectRef cropRect;
    public final Ref.ObjectRef dragEdge;
    public final MutableState cropStateHolder;
    public final float handleSize;
    public final MutableState scale;
    public final MutableState anchor;
    public final MutableState dragEdgeState;

    public CropDragHandler(
            Density density,
            SizedNode coordinates,
            Ref.ObjectRef cropRect,
            Ref.ObjectRef dragEdge,
            MutableState cropStateHolder,
            float handleSize,
            MutableState scale,
            MutableState anchor,
            MutableState dragEdgeState) {
        this.density = density;
        this.coordinates = coordinates;
        this.cropRect = cropRect;
        this.dragEdge = dragEdge;
        this.cropStateHolder = cropStateHolder;
        this.handleSize = handleSize;
        this.scale = scale;
        this.anchor = anchor;
        this.dragEdgeState = dragEdgeState;
    }

    @Override
    public final Object invoke(Object value) {
        Offset offset = (Offset) value;
        List list = EditorComposables.SwatchColors;
        // A missing stored transform falls back to a default ImageTransform, so the hit test still
        // has a rectangle to test against.
        ImageTransform storedTransform = (ImageTransform) this.cropStateHolder.getValue();
        if (storedTransform == null) {
            storedTransform = new ImageTransform();
        }
        ImageTransform transform = storedTransform;

        float handlePx = this.density.toPx(this.handleSize);
        long nodeSize = this.coordinates.size;
        float doubleHandle = 2.0f * handlePx;
        // The node size packs width in the high 32 bits and height in the low 32. A handle margin
        // is removed from both sides and each dimension is floored at 1 px. Example: a 400x300
        // node with 16 px handles gives 368x268.
        float width = ((int) (nodeSize >> 32)) - doubleHandle;
        float height = ((int) (nodeSize & 4294967295L)) - doubleHandle;

        CropRect rect;
        if (width < 1.0f) {
            width = 1.0f;
        }
        float clampedHeight = height < 1.0f ? 1.0f : height;
        rect = EditorComposables.computeCropRect(transform, SizeUtils.pack(width, clampedHeight));

        this.cropRect.element = rect;
        long touch = offset.packed;
        float floatValue = ((Number) scale.getValue()).floatValue();
        long anchorPosition = ((Offset) anchor.getValue()).packed;
        // Flooring the scale at 0.001 keeps the division below from dividing by zero or by a
        // negative scale.
        if (floatValue < 0.001f) {
            floatValue = 0.001f;
        }

        // Removes the handle margin and the anchor, then divides by the scale, expressing the
        // touch in the rectangle's coordinates.
        long local = ShadowUtils.pack((Offset.x(touch) - handlePx - Offset.x(anchorPosition)) / floatValue, (Offset.y(touch) - handlePx - Offset.y(anchorPosition)) / floatValue);

        // One 28 dp slop, converted to pixels, is applied to all four edges.
        float touchSlop = this.density.toPx(28.0f);

        // Hit-test the touch point against the crop rect's edges and corners
        boolean z = Math.abs(Offset.x(local) - rect.left) <= touchSlop;
        boolean z2 = Math.abs(Offset.x(local) - rect.right) <= touchSlop;
        boolean z3 = Math.abs(Offset.y(local) - rect.top) <= touchSlop;
        boolean z4 = Math.abs(Offset.y(local) - rect.bottom) <= touchSlop;
        // Corners win over edges, and edges over a plain move. A touch within slop of both left
        // and top gives TopLeft, one near only the left gives Left, and one near none gives Move.
        // Left is tested before right and top before bottom, so on a rectangle narrower than twice
        // the slop a touch near both sides picks the left one.
        DragEdge dragEdge = z && z3 ? DragEdge.TopLeft : z2 && z3 ? DragEdge.TopRight : z && z4 ? DragEdge.BottomLeft : z2 && z4 ? DragEdge.BottomRight : z ? DragEdge.Left : z2 ? DragEdge.Right : z3 ? DragEdge.Top : z4 ? DragEdge.Bottom : DragEdge.Move;
        this.dragEdge.element = dragEdge;
        this.dragEdgeState.setValue(dragEdge);
        return Unit.INSTANCE;
    }
}
