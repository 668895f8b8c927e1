// Stand-in for Jetpack Compose Foundation's RoundedCornerShapeKt (not served here): the
// RoundedCornerShape builders and CircleShape. Obfuscated names the recovered code uses
// (RoundedCornerShapeKt / tx3): a(dp) = RoundedCornerShape(dp), field a = CircleShape; other
// recovered files use rounded / of and defaultShape / CIRCLE for the same.
package androidx.compose.foundation.shape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static final RoundedCornerShape CircleShape = RoundedCornerShape(50);
    public static final RoundedCornerShape a = CircleShape;

    public static RoundedCornerShape RoundedCornerShape(float size) {
        return new RoundedCornerShape(size, size, size, size, false);
    }

    public static RoundedCornerShape RoundedCornerShape(int percent) {
        return new RoundedCornerShape(percent, percent, percent, percent, true);
    }

    public static RoundedCornerShape RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart, false);
    }

    public static RoundedCornerShape getCircleShape() {
        return CircleShape;
    }

    public static RoundedCornerShape a(float size) { return RoundedCornerShape(size); }

    // Names other recovered files use (Shapes / RoundedShapes / CornerShapes).
    public static final RoundedCornerShape defaultShape = CircleShape, DEFAULT_SHAPE = CircleShape, DEFAULT = CircleShape, CIRCLE = CircleShape;

    public static RoundedCornerShape rounded(float size) { return RoundedCornerShape(size); }
    public static RoundedCornerShape of(float size) { return RoundedCornerShape(size); }
}
