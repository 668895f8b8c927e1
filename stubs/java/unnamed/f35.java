// Holder under the recovered name `f35`: it stands for Compose UI geometry's OffsetKt (a = Offset(x, y), packed).
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class f35 {
    private f35() {
    }

    public static long a(float x, float y) { return Offset.pack(x, y); }
}
