// Holder for `VideoIcons`, a name the recovered code calls only statically: its members are one-line
// delegates to Material Icons' Icons.Rounded.Favorite (the caller shows it, red, on favourite results).
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VideoIcons {
    private VideoIcons() {
    }

    public static ImageVector play() { return RoundedIconsKt.getFavorite(Icons.Rounded.INSTANCE); }
}
