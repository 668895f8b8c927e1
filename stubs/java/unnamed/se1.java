// Holder under the recovered name `se1`: it stands for Compose UI's PathBuilder start
// (f = a path builder whose first node moves to (x, y), as the icons' generated code begins).
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class se1 {
    private se1() {
    }

    public static PathBuilder f(float x, float y) { return PathBuilder.startAt(x, y); }
    // The compiler-outlined step of a generated hashCode: (acc + value.hashCode()) * multiplier.
    public static int d(int acc, int multiplier, long value) { return (acc + Long.hashCode(value)) * multiplier; }
}
