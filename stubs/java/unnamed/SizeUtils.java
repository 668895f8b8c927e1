// Holder for `SizeUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's geometry Size (androidx.compose.ui.geometry.Size, a packed long).
package unnamed;

import androidx.compose.ui.geometry.Size;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long pack(float width, float height) { return Size.pack(width, height); }
}
