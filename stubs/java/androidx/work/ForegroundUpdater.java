// Stand-in for AndroidX WorkManager's ForegroundUpdater (not served here): moves a worker to the
// foreground with its notification. The real one answers with a ListenableFuture; this one
// completes before returning.
package androidx.work;

import android.content.Context;
import java.util.UUID;

public interface ForegroundUpdater {
    void setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo);
}
