// Holder for `PermissionsUtil`, a name the recovered code calls only statically: its members are one-line
// delegates to Accompanist permissions' PermissionsUtilKt (com.google.accompanist.permissions.PermissionsUtilKt).
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.Composer;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import java.util.List;

public final class PermissionsUtil {
    private PermissionsUtil() {
    }

    public static Activity findActivity(Context context) { return PermissionsUtilKt.findActivity(context); }
    public static void lifecycleCheckerEffect(List<MutablePermissionState> permissions, Object lifecycleEvent, Composer composer, int changed) {
        PermissionsUtilKt.lifecycleCheckerEffect(permissions, lifecycleEvent, composer, changed);
    }
}
