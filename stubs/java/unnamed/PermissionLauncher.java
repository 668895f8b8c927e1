// Holder for `PermissionLauncher`, a name the recovered code calls only statically: its members are one-line
// delegates to Accompanist permissions' PermissionStateKt (com.google.accompanist.permissions.PermissionStateKt).
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.IconsKt;

import androidx.compose.runtime.Composer;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;

public final class PermissionLauncher {
    private PermissionLauncher() {
    }

    public static PermissionState rememberPermissionState(String permission, Composer composer) { return PermissionStateKt.rememberPermissionState(permission, composer); }

    // R8 merged the albums screens' placeholder icon (an image outline) into this class.
    public static ImageVector placeholderIcon() { return IconsKt.materialIcon("Rounded.Image", false); }
}
