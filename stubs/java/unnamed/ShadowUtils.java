// Holder for `ShadowUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's Offset(x, y) (androidx.compose.ui.geometry.Offset, a packed long).
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class ShadowUtils {
    private ShadowUtils() {
    }

    public static long offset(float x, float y) { return Offset.pack(x, y); }
}
