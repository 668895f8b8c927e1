// Holder for `Sizes`, a name the recovered code calls only statically: Compose UI's geometry Size
// (packed longs) as ShaderBrush calls it: `equal` is Size.equals-impl0, `isEmpty` Size.isEmpty.
package unnamed;

import androidx.compose.ui.geometry.Size;

public final class Sizes {
    private Sizes() {
    }

    public static boolean equal(long a, long b) { return Size.equals(a, b); }

    public static boolean isEmpty(long size) { return Size.isEmpty(size); }
}
