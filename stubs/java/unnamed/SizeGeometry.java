// Holder for `SizeGeometry`, a name the recovered code calls only statically (AndroidOverscrollEffect): `center` is
// Compose UI geometry's Size.center (the packed Offset of half the width and half the height).
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

public final class SizeGeometry {
    private SizeGeometry() {
    }

    public static long center(long size) { return Offset.pack(Size.getWidth(size) / 2f, Size.getHeight(size) / 2f); }
}
