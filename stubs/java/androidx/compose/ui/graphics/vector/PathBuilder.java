// Stand-in for Jetpack Compose UI's PathBuilder (not served here): records the path commands as
// (command letter, arguments) nodes, which nothing draws. The one-letter methods are the
// obfuscated names the recovered code calls (R8 kept the real methods in name order): n close,
// o curveTo, p curveToRelative, r horizontalLineTo, s horizontalLineToRelative, t lineTo,
// u lineToRelative, v moveTo, w reflectiveCurveTo, x reflectiveCurveToRelative, A verticalLineTo,
// B verticalLineToRelative; fields `l` and `nodes` are the node list (getNodes()).
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    /** A path command and its arguments (real: the PathNode subclasses). */
    public static final class PathNode {
        public final char command;
        public final float[] args;

        PathNode(char command, float... args) {
            this.command = command;
            this.args = args;
        }
    }

    public final List<PathNode> l = new ArrayList<>();
    public final List<PathNode> nodes = l;

    /** A builder that starts with moveTo(x, y) (the recovered code's PathBuilders.startAt). */
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    private PathBuilder add(char command, float... args) {
        l.add(new PathNode(command, args));
        return this;
    }

    public List<PathNode> getNodes() { return l; }
    public PathBuilder close() { return add('Z'); }
    public PathBuilder moveTo(float x, float y) { return add('M', x, y); }
    public PathBuilder moveToRelative(float dx, float dy) { return add('m', dx, dy); }
    public PathBuilder lineTo(float x, float y) { return add('L', x, y); }
    public PathBuilder lineToRelative(float dx, float dy) { return add('l', dx, dy); }
    public PathBuilder horizontalLineTo(float x) { return add('H', x); }
    public PathBuilder horizontalLineToRelative(float dx) { return add('h', dx); }
    public PathBuilder verticalLineTo(float y) { return add('V', y); }
    public PathBuilder verticalLineToRelative(float dy) { return add('v', dy); }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add('C', x1, y1, x2, y2, x3, y3); }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add('c', dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add('S', x1, y1, x2, y2); }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { return add('s', dx1, dy1, dx2, dy2); }
    public PathBuilder quadTo(float x1, float y1, float x2, float y2) { return add('Q', x1, y1, x2, y2); }
    public PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) { return add('q', dx1, dy1, dx2, dy2); }
    public PathBuilder arcTo(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) { return add('A', rx, ry, theta, large ? 1 : 0, sweep ? 1 : 0, x, y); }
    public PathBuilder arcToRelative(float rx, float ry, float theta, boolean large, boolean sweep, float dx, float dy) { return add('a', rx, ry, theta, large ? 1 : 0, sweep ? 1 : 0, dx, dy); }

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
