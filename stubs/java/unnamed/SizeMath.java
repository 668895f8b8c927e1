// Holder for `SizeMath`, a name the recovered code calls only statically: its member is a one-line
// delegate to Compose UI's Size.width of a packed size (androidx.compose.ui.geometry.Size.getWidth).
package unnamed;

import androidx.compose.ui.geometry.Size;

public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long size) { return Size.getWidth(size); }
}
