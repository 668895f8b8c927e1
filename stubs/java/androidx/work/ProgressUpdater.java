// Stand-in for AndroidX WorkManager's ProgressUpdater (not served here): where a worker's progress
// goes. The real one answers with a ListenableFuture; this one completes before returning.
package androidx.work;

import android.content.Context;
import java.util.UUID;

public interface ProgressUpdater {
    void updateProgress(Context context, UUID id, Data data);
}
