// Holder under the recovered name `i45`: it stands for Compose UI's vector defaults
// (a = DefaultFillType, PathFillType.NonZero as its int value).
package unnamed;

import androidx.compose.ui.graphics.PathFillType;

public final class i45 {
    private i45() {
    }

    public static final int a = PathFillType.NonZero.value;
}
