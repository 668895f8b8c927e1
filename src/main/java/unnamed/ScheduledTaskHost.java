/*
 * Holds a Context plus mutable handler, worker, callback, active flag and counters. The
 * constructor sets only the context and a DefaultTaskWorker, so handler and callback start null
 * and the counters start at zero.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ScheduledTaskHost {

    public boolean active;
    public final Context context;
    public Handler handler;
    public int retryCount;
    public long lastTimestamp;
    public TaskWorker worker;
    public TaskCallback callback;

    public ScheduledTaskHost(Context context) {
        this.context = context;
        this.worker = new DefaultTaskWorker(context, (byte) 0);
    }
}
