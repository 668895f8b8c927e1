// Stand-in for Jetpack Compose UI's PathNode (not served here), as data: the commands of a vector
// path with their real subclass names and fields (MoveTo, LineTo, RelativeLineTo, CurveTo ...,
// Close). isCurve / isQuad are the real flags; command is the SVG letter, args the numbers.
package androidx.compose.ui.graphics.vector;

import java.util.Arrays;

/**
 * getCommand and getArgs are additions of this stub that Compose's PathNode lacks; the isCurve and
 * isQuad values each subclass passes match the real ones, with isCurve for the four cubic curve
 * kinds and isQuad for the four quadratic kinds.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    PathNode(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /** The SVG command letter (upper case absolute, lower case relative). */
    public abstract char getCommand();

    /** The command's numbers, in SVG order (arcs: flags as 0/1). */
    public abstract float[] getArgs();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(((PathNode) o).getArgs(), getArgs());
    }

    /**
     * The hash mixes the command letter with the args, so its values differ from the real data
     * classes, whose hashCode is built from the fields alone; equal nodes still hash alike, since
     * an equal class means an equal command.
     */
    @Override
    public int hashCode() {
        return getCommand() * 31 + Arrays.hashCode(getArgs());
    }

    /**
     * The real data classes print field names, as MoveTo(x=1.0, y=2.0), where this stub prints the
     * simple class name and the args array, as MoveTo[1.0, 2.0].
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(getArgs());
    }

    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(false, false);
        }

        @Override
        public char getCommand() {
            return 'Z';
        }

        @Override
        public float[] getArgs() {
            return new float[0];
        }
    }

    public static final class RelativeMoveTo extends PathNode {
        public final float dx;
        public final float dy;

        public RelativeMoveTo(float dx, float dy) {
            super(false, false);
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        public char getCommand() {
            return 'm';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx, dy};
        }
    }

    public static final class MoveTo extends PathNode {
        public final float x;
        public final float y;

        public MoveTo(float x, float y) {
            super(false, false);
            this.x = x;
            this.y = y;
        }

        @Override
        public char getCommand() {
            return 'M';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x, y};
        }
    }

    public static final class RelativeLineTo extends PathNode {
        public final float dx;
        public final float dy;

        public RelativeLineTo(float dx, float dy) {
            super(false, false);
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        public char getCommand() {
            return 'l';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx, dy};
        }
    }

    public static final class LineTo extends PathNode {
        public final float x;
        public final float y;

        public LineTo(float x, float y) {
            super(false, false);
            this.x = x;
            this.y = y;
        }

        @Override
        public char getCommand() {
            return 'L';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x, y};
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        public final float dx;

        public RelativeHorizontalTo(float dx) {
            super(false, false);
            this.dx = dx;
        }

        @Override
        public char getCommand() {
            return 'h';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx};
        }
    }

    public static final class HorizontalTo extends PathNode {
        public final float x;

        public HorizontalTo(float x) {
            super(false, false);
            this.x = x;
        }

        @Override
        public char getCommand() {
            return 'H';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x};
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        public final float dy;

        public RelativeVerticalTo(float dy) {
            super(false, false);
            this.dy = dy;
        }

        @Override
        public char getCommand() {
            return 'v';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dy};
        }
    }

    public static final class VerticalTo extends PathNode {
        public final float y;

        public VerticalTo(float y) {
            super(false, false);
            this.y = y;
        }

        @Override
        public char getCommand() {
            return 'V';
        }

        @Override
        public float[] getArgs() {
            return new float[] {y};
        }
    }

    public static final class RelativeCurveTo extends PathNode {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;
        public final float dx3;
        public final float dy3;

        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super(true, false);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
            this.dx3 = dx3;
            this.dy3 = dy3;
        }

        @Override
        public char getCommand() {
            return 'c';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx1, dy1, dx2, dy2, dx3, dy3};
        }
    }

    public static final class CurveTo extends PathNode {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;
        public final float x3;
        public final float y3;

        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super(true, false);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
        }

        @Override
        public char getCommand() {
            return 'C';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x1, y1, x2, y2, x3, y3};
        }
    }

    public static final class RelativeReflectiveCurveTo extends PathNode {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
            super(true, false);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }

        @Override
        public char getCommand() {
            return 's';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx1, dy1, dx2, dy2};
        }
    }

    public static final class ReflectiveCurveTo extends PathNode {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super(true, false);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        @Override
        public char getCommand() {
            return 'S';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x1, y1, x2, y2};
        }
    }

    public static final class RelativeQuadTo extends PathNode {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
            super(false, true);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }

        @Override
        public char getCommand() {
            return 'q';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx1, dy1, dx2, dy2};
        }
    }

    public static final class QuadTo extends PathNode {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public QuadTo(float x1, float y1, float x2, float y2) {
            super(false, true);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        @Override
        public char getCommand() {
            return 'Q';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x1, y1, x2, y2};
        }
    }

    public static final class RelativeReflectiveQuadTo extends PathNode {
        public final float dx;
        public final float dy;

        public RelativeReflectiveQuadTo(float dx, float dy) {
            super(false, true);
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        public char getCommand() {
            return 't';
        }

        @Override
        public float[] getArgs() {
            return new float[] {dx, dy};
        }
    }

    public static final class ReflectiveQuadTo extends PathNode {
        public final float x;
        public final float y;

        public ReflectiveQuadTo(float x, float y) {
            super(false, true);
            this.x = x;
            this.y = y;
        }

        @Override
        public char getCommand() {
            return 'T';
        }

        @Override
        public float[] getArgs() {
            return new float[] {x, y};
        }
    }

    public static final class RelativeArcTo extends PathNode {
        public final float horizontalEllipseRadius;
        public final float verticalEllipseRadius;
        public final float theta;
        public final boolean isMoreThanHalf;
        public final boolean isPositiveArc;
        public final float arcStartDx;
        public final float arcStartDy;

        public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
            super(false, false);
            this.horizontalEllipseRadius = horizontalEllipseRadius;
            this.verticalEllipseRadius = verticalEllipseRadius;
            this.theta = theta;
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
            this.arcStartDx = arcStartDx;
            this.arcStartDy = arcStartDy;
        }

        @Override
        public char getCommand() {
            return 'a';
        }

        @Override
        public float[] getArgs() {
            return new float[] {horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf ? 1f : 0f, isPositiveArc ? 1f : 0f, arcStartDx, arcStartDy};
        }
    }

    public static final class ArcTo extends PathNode {
        public final float horizontalEllipseRadius;
        public final float verticalEllipseRadius;
        public final float theta;
        public final boolean isMoreThanHalf;
        public final boolean isPositiveArc;
        public final float arcStartX;
        public final float arcStartY;

        public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
            super(false, false);
            this.horizontalEllipseRadius = horizontalEllipseRadius;
            this.verticalEllipseRadius = verticalEllipseRadius;
            this.theta = theta;
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
            this.arcStartX = arcStartX;
            this.arcStartY = arcStartY;
        }

        @Override
        public char getCommand() {
            return 'A';
        }

        @Override
        public float[] getArgs() {
            return new float[] {horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf ? 1f : 0f, isPositiveArc ? 1f : 0f, arcStartX, arcStartY};
        }
    }
}
