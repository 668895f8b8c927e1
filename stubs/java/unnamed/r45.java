// Holder for `r45`, a name the recovered code calls only statically: Compose UI's Velocity operations
// as DraggableNode's drag-stop block (ScrollOffsetCollector) calls them: `f` is Velocity.times (its
// operands swapped), `b` / `c` are getX / getY.
package unnamed;

import androidx.compose.ui.unit.Velocity;

public final class r45 {
    private r45() {
    }

    public static long f(float operand, long velocity) { return Velocity.times(velocity, operand); }

    public static float b(long velocity) { return Velocity.getX(velocity); }

    public static float c(long velocity) { return Velocity.getY(velocity); }
}
