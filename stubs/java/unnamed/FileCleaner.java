// Holder for `FileCleaner`, a name the recovered code calls only statically: its members are one-line
// delegates to WorkManager's WorkManager.getInstance (androidx.work.WorkManager).
package unnamed;

import android.content.Context;
import androidx.work.WorkManager;

public final class FileCleaner {
    private FileCleaner() {
    }

    public static WorkManager getInstance(Context context) { return WorkManager.getInstance(context); }
}
