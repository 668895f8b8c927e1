// Holder for `FileCleaner`, a name the recovered code calls only statically: its members are one-line
// delegates to WorkManager's WorkManager.getInstance (androidx.work.WorkManager).
package unnamed;

import android.content.Context;
import androidx.work.WorkManager;

public final class FileCleaner {
    private FileCleaner() {
    }

    public static WorkManager getInstance(Context context) { return WorkManager.getInstance(context); }
    // c: the Rounded.Add icon of Compose Material Icons (SortIconContentLambda variant 2 while not selected).
    public static androidx.compose.ui.graphics.vector.ImageVector c() { return androidx.compose.material.icons.IconsKt.materialIcon("Rounded.Add", false); }
}
