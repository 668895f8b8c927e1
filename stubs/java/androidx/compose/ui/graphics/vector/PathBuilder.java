// Stand-in for Jetpack Compose UI's PathBuilder (not served here): records the path commands as
// PathNode data (MoveTo, CurveTo, Close ...), which nothing draws. The one-letter methods are the
// obfuscated names the recovered code calls (R8 kept the real methods in name order): n close,
// o curveTo, p curveToRelative, r horizontalLineTo, s horizontalLineToRelative, t lineTo,
// u lineToRelative, v moveTo, w reflectiveCurveTo, x reflectiveCurveToRelative, A verticalLineTo,
// B verticalLineToRelative; fields `l` and `nodes` are the node list (getNodes()).
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    public final List<PathNode> l = new ArrayList<>();
    public final List<PathNode> nodes = l;

    /** A builder that starts with moveTo(x, y) (the recovered code's PathBuilders.startAt). */
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    private PathBuilder add(PathNode node) {
        l.add(node);
        return this;
    }

    public List<PathNode> getNodes() { return l; }
    public PathBuilder close() { return add(PathNode.Close.INSTANCE); }
    public PathBuilder moveTo(float x, float y) { return add(new PathNode.MoveTo(x, y)); }
    public PathBuilder moveToRelative(float dx, float dy) { return add(new PathNode.RelativeMoveTo(dx, dy)); }
    public PathBuilder lineTo(float x, float y) { return add(new PathNode.LineTo(x, y)); }
    public PathBuilder lineToRelative(float dx, float dy) { return add(new PathNode.RelativeLineTo(dx, dy)); }
    public PathBuilder horizontalLineTo(float x) { return add(new PathNode.HorizontalTo(x)); }
    public PathBuilder horizontalLineToRelative(float dx) { return add(new PathNode.RelativeHorizontalTo(dx)); }
    public PathBuilder verticalLineTo(float y) { return add(new PathNode.VerticalTo(y)); }
    public PathBuilder verticalLineToRelative(float dy) { return add(new PathNode.RelativeVerticalTo(dy)); }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3)); }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)); }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2)); }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { return add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)); }
    public PathBuilder quadTo(float x1, float y1, float x2, float y2) { return add(new PathNode.QuadTo(x1, y1, x2, y2)); }
    public PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) { return add(new PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2)); }
    public PathBuilder arcTo(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) { return add(new PathNode.ArcTo(rx, ry, theta, large, sweep, x, y)); }
    public PathBuilder arcToRelative(float rx, float ry, float theta, boolean large, boolean sweep, float dx, float dy) { return add(new PathNode.RelativeArcTo(rx, ry, theta, large, sweep, dx, dy)); }

    public PathBuilder n() { return close(); }
    public PathBuilder o(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    public PathBuilder p(float x1, float y1, float x2, float y2, float x3, float y3) { return curveToRelative(x1, y1, x2, y2, x3, y3); }
    public PathBuilder r(float x) { return horizontalLineTo(x); }
    public PathBuilder s(float dx) { return horizontalLineToRelative(dx); }
    public PathBuilder t(float x, float y) { return lineTo(x, y); }
    public PathBuilder u(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathBuilder v(float x, float y) { return moveTo(x, y); }
    public PathBuilder w(float x1, float y1, float x2, float y2) { return reflectiveCurveTo(x1, y1, x2, y2); }
    public PathBuilder x(float x1, float y1, float x2, float y2) { return reflectiveCurveToRelative(x1, y1, x2, y2); }
    public PathBuilder A(float y) { return verticalLineTo(y); }
    public PathBuilder B(float dy) { return verticalLineToRelative(dy); }
}
