// Holder for `tx3`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's RoundedCornerShapeKt (androidx.compose.foundation.shape.RoundedCornerShapeKt): `a` CircleShape, `a(dp)` RoundedCornerShape(dp).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class tx3 {
    private tx3() {
    }

    public static final RoundedCornerShape a = RoundedCornerShapeKt.a;
    public static RoundedCornerShape a(float size) { return RoundedCornerShapeKt.a(size); }
}
