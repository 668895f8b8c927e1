// Holder under the recovered name `ca0`: it stands for Compose UI's Color.Companion
// (b = Color.Black, c = Color.White).
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ca0 {
    private ca0() {
    }

    public static final long b = Color.Black;
    public static final long c = Color.White;
    public static long b(float alpha, long color) { return Color.b(alpha, color); }
    public static boolean c(long a, long b) { return Color.equals(a, b); }
    // Color's $stable flag, which the compiler reads in generated hashCode bodies (0 = stable).
    public static final int h = 0;
}
