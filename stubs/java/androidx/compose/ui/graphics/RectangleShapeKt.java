// Stand-in for Jetpack Compose UI's RectangleShapeKt (not served here). `a` is the obfuscated name
// of RectangleShape the recovered code reads (lq3.a, RectangleShapeKt.a).
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    private RectangleShapeKt() {
    }

    public static final Shape RectangleShape = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
    public static final Shape a = RectangleShape;

    public static Shape getRectangleShape() {
        return RectangleShape;
    }
    public static final Shape RECTANGLE = RectangleShape, rectangle = RectangleShape, Rectangle = RectangleShape;
}
