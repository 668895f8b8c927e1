// Stand-in for Jetpack Compose Foundation's RoundedCornerShapeKt (not served here): the
// RoundedCornerShape builders and CircleShape. Obfuscated names the recovered code uses
// (RoundedCornerShapeKt / tx3): a(dp) = RoundedCornerShape(dp), field a = CircleShape.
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
}
