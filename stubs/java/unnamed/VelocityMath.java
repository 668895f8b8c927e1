// Holder for `VelocityMath`, a name the recovered code calls only statically (AndroidOverscrollEffect): `pack` is
// Compose UI's Velocity(x, y), packed.
package unnamed;

import androidx.compose.ui.unit.Velocity;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static long pack(float x, float y) { return Velocity.pack(x, y); }
}
