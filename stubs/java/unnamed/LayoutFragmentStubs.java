// Stand-ins for the types of first-commit library fragments that no job reaches: Compose UI's EmptyCanvas
// (StubCanvas: the R8-shrunk Canvas interface and its argument types), Compose UI's placement scopes
// (DualSourceProvider: Placeable.PlacementScope, LookaheadCapablePlaceable, Owner, LayoutCoordinates,
// NodeCoordinator), Compose's 1-D velocity tracker merged with Media3's audio-sink configuration
// (VelocityTracker: the sample and the two sink parts) and a scene-to-viewport mapping of a zoom
// component (SceneCoordinateSystem: its viewport). No served or stand-in class exists for them, so they
// keep the names their one caller gives them; only the members those callers use.
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose UI's Canvas as R8 kept it (the members EmptyCanvas implements). */
interface Paint2 {
    void drawImage(CanvasImage image, CanvasPaint paint);

    void translate(float dx, float dy);

    void drawCircle(float radius, long center, CanvasPaint paint);

    void drawImageRect(CanvasImage image, long srcOffset, long dstOffset, long dstSize, CanvasPaint paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float sx, float sy);

    void save();

    void drawRect(CanvasRect rect, CanvasPaint paint);

    void restore();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint);

    void enableZ();

    void drawLine(long p1, long p2, CanvasPaint paint);

    void disableZ();

    void drawOval(OvalBounds oval, CanvasPaint paint);

    void drawRect(float left, float top, float right, float bottom, CanvasPaint paint);

    void clipRectangle(CanvasRect rect);

    void concat(float[] matrix);

    void endLayer();

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint);
}

/** Compose UI's ImageBitmap (no member is called). */
interface CanvasImage {
}

/** Compose UI's Paint (no member is called). */
interface CanvasPaint {
}

/** Compose UI's geometry Rect: the four edges. */
final class CanvasRect {
    final float left;
    final float top;
    final float right;
    final float bottom;

    CanvasRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/** The shape argument of Canvas.drawOval as R8 kept it (most likely Compose's Path; no member is called). */
interface OvalBounds {
}

/** Compose UI's Placeable.PlacementScope: the parent's width, layout direction and coordinates. */
abstract class PlacementContext {
    public abstract int getWidth();

    public abstract LayoutDirection getLayoutDirection2();

    public abstract CoordinatesInfo getCoordinates();
}

/** Compose UI's LayoutCoordinates (no member is called). */
interface CoordinatesInfo {
}

/** Compose UI's NodeCoordinator: the coordinates of one layer of a node's modifier chain. */
abstract class ChainCoordinator implements CoordinatesInfo {
}

/** Compose UI's LookaheadCapablePlaceable: a measured node that places its children. */
abstract class MeasuredNode {
    /** True while the node is placed only to read its alignment lines; it has no coordinates then. */
    boolean released;

    abstract int measuredWidth();

    abstract LayoutDirection getLayoutDirection();

    abstract CoordinatesInfo coordinatesOrNull();

    abstract LayoutNode layoutNode();
}

/** Compose UI's Owner (the AndroidComposeView): the root node and the layout direction. */
interface HostView {
    LayoutNode getRoot();

    LayoutDirection getLayoutDirection_2();
}

/** Compose's DataPointAtTime: one velocity-tracker sample. */
final class VelocitySample {
    long time;
    float value;
}

/** Media3 DefaultAudioSink's audio-track configuration part (no member is called). */
final class SinkConfiguration {
}

/** Media3 DefaultAudioSink's audio-processing part (no member is called). */
final class SinkOptions {
}

/** A zoom component's viewport transform: scale a, then offset b (a packed Offset). */
final class r75 {
    final float a;
    final long b;

    r75(float scale, long offset) {
        this.a = scale;
        this.b = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof r75)) {
            return false;
        }
        r75 that = (r75) other;
        return Float.compare(a, that.a) == 0 && b == that.b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(b) + Float.hashCode(a) * 31;
    }

    @Override
    public String toString() {
        return "Viewport(scale=" + a + ", offset=" + Offset.getX(b) + ", " + Offset.getY(b) + ')';
    }
}
