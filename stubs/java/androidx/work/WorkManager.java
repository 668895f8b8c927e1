// Stand-in for AndroidX WorkManager (not served here): unique work that runs in this process.
// A request starts at once on a background thread (its constraints are recorded and taken as met);
// the worker is created by reflection with (Context, WorkerParameters), and every change of state
// or progress is published to the unique name's flow. Nothing is persisted across processes.
package androidx.work;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WorkManager {
    private static final String TAG = "WM-WorkManager";
    /** Retries wait 30 s, doubling per attempt up to 5 hours (WorkManager's default backoff). */
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private static WorkManager instance;

    private final Context context;
    private final Map<String, List<Entry>> uniqueWork = new HashMap<>();
    private final Map<String, MutableStateFlow<List<WorkInfo>>> flows = new HashMap<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    /** One WorkManager per application; a new application (a new test) stops the old one's work. */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.shutDown();
            }
            instance = new WorkManager(app);
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy,
            OneTimeWorkRequest request) {
        List<Entry> list = uniqueWork.computeIfAbsent(uniqueWorkName, name -> new ArrayList<>());
        Entry entry = new Entry(uniqueWorkName, request);
        if (policy == ExistingWorkPolicy.KEEP && list.stream().anyMatch(e -> !e.state.isFinished())) {
            return;
        }
        // Both policies drop the finished work under the name; REPLACE also cancels the unfinished.
        // Observers see the new list only, as after the real one-transaction replace.
        for (Entry old : list) {
            cancel(old);
        }
        list.clear();
        list.add(entry);
        publish(uniqueWorkName);
        entry.pending = executor.schedule(() -> start(entry), 0, TimeUnit.MILLISECONDS);
    }

    /** Cancels every unfinished work under the name: a running worker is stopped and its coroutine cancelled. */
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        List<Entry> list = uniqueWork.get(uniqueWorkName);
        if (list == null) {
            return;
        }
        for (Entry entry : list) {
            cancel(entry);
        }
        publish(uniqueWorkName);
    }

    /** The infos of the work under the name, oldest first; a new list after each change. */
    public synchronized Flow<List<WorkInfo>> getWorkInfosForUniqueWorkFlow(String uniqueWorkName) {
        return flow(uniqueWorkName);
    }

    private MutableStateFlow<List<WorkInfo>> flow(String name) {
        return flows.computeIfAbsent(name, key -> StateFlowKt.MutableStateFlow(infos(key)));
    }

    private List<WorkInfo> infos(String name) {
        List<WorkInfo> infos = new ArrayList<>();
        for (Entry entry : uniqueWork.getOrDefault(name, List.of())) {
            infos.add(entry.info());
        }
        return List.copyOf(infos);
    }

    private void publish(String name) {
        flow(name).setValue(infos(name));
    }

    private void start(Entry entry) {
        synchronized (this) {
            if (entry.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            entry.pending = null;
        }
        OneTimeWorkRequest request = entry.request;
        WorkerParameters params = new WorkerParameters(request.getId(), request.getInputData(), request.getTags(),
                entry.runAttemptCount, (ctx, id, data) -> updateProgress(id, data),
                (ctx, id, info) -> setForeground(id, info));
        ListenableWorker worker;
        try {
            worker = request.getWorkerClass().getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, params);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "Could not create worker " + request.getWorkerClass().getName(), e);
            synchronized (this) {
                if (entry.state == WorkInfo.State.ENQUEUED) {
                    finish(entry, WorkInfo.State.FAILED, Data.EMPTY);
                    publish(entry.name);
                }
            }
            return;
        }
        synchronized (this) {
            if (entry.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            entry.worker = worker;
            entry.state = WorkInfo.State.RUNNING;
            entry.runAttemptCount++;
            publish(entry.name);
            Deferred<ListenableWorker.Result> deferred = worker.startWork();
            entry.deferred = deferred;
            deferred.invokeOnCompletion(cause -> {
                completed(entry, deferred, cause);
                return Unit.INSTANCE;
            });
        }
    }

    private synchronized void completed(Entry entry, Deferred<ListenableWorker.Result> deferred, Throwable cause) {
        if (entry.state != WorkInfo.State.RUNNING || entry.deferred != deferred) {
            return;
        }
        ListenableWorker.Result result = cause == null ? deferred.getCompleted() : null;
        if (cause != null) {
            Log.e(TAG, "Work " + entry.request.getId() + " failed", cause);
        }
        if (result instanceof ListenableWorker.Result.Retry) {
            // Back to ENQUEUED, and run again after the backoff with a higher attempt count.
            entry.state = WorkInfo.State.ENQUEUED;
            entry.progress = Data.EMPTY;
            entry.worker = null;
            entry.deferred = null;
            dropForeground(entry);
            publish(entry.name);
            long delay = Math.min(BACKOFF_MILLIS << Math.min(entry.runAttemptCount - 1, 20), MAX_BACKOFF_MILLIS);
            entry.pending = executor.schedule(() -> start(entry), delay, TimeUnit.MILLISECONDS);
            return;
        }
        finish(entry, result instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED
                : WorkInfo.State.FAILED, result == null ? Data.EMPTY : result.getOutputData());
        publish(entry.name);
    }

    /** Caller holds the lock and publishes. */
    private void finish(Entry entry, WorkInfo.State state, Data outputData) {
        entry.state = state;
        entry.outputData = outputData;
        entry.progress = Data.EMPTY;
        dropForeground(entry);
    }

    /** Caller holds the lock and publishes. */
    private void cancel(Entry entry) {
        if (entry.state.isFinished()) {
            return;
        }
        if (entry.pending != null) {
            entry.pending.cancel(false);
        }
        // The state changes first, so the worker's completion (maybe run inside stop) is ignored.
        finish(entry, WorkInfo.State.CANCELLED, Data.EMPTY);
        if (entry.worker != null) {
            entry.stopReason = WorkInfo.STOP_REASON_CANCELLED_BY_APP;
            entry.worker.stop(WorkInfo.STOP_REASON_CANCELLED_BY_APP);
            entry.deferred.cancel((CancellationException) null);
        }
    }

    private synchronized void updateProgress(UUID id, Data data) {
        Entry entry = find(id);
        if (entry == null || entry.state != WorkInfo.State.RUNNING) {
            Log.w(TAG, "Ignoring progress for work " + id + " that is not running");
            return;
        }
        entry.progress = data;
        publish(entry.name);
    }

    /** Records the ForegroundInfo of running work and posts its notification. */
    private synchronized void setForeground(UUID id, ForegroundInfo info) {
        Entry entry = find(id);
        if (entry == null || entry.state != WorkInfo.State.RUNNING) {
            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a "
                    + "ListenableWorker signals completion of work by returning an instance of Result.");
        }
        entry.foreground = info;
        context.getSystemService(NotificationManager.class).notify(info.getNotificationId(), info.getNotification());
    }

    /** Removes the entry's notification unless other running work shows the same id. */
    private void dropForeground(Entry entry) {
        ForegroundInfo info = entry.foreground;
        entry.foreground = null;
        if (info == null) {
            return;
        }
        for (List<Entry> list : uniqueWork.values()) {
            for (Entry other : list) {
                if (other.foreground != null && other.foreground.getNotificationId() == info.getNotificationId()) {
                    return;
                }
            }
        }
        context.getSystemService(NotificationManager.class).cancel(info.getNotificationId());
    }

    private Entry find(UUID id) {
        for (List<Entry> list : uniqueWork.values()) {
            for (Entry entry : list) {
                if (entry.request.getId().equals(id)) {
                    return entry;
                }
            }
        }
        return null;
    }

    private synchronized void shutDown() {
        for (String name : uniqueWork.keySet()) {
            cancelUniqueWork(name);
        }
        executor.shutdownNow();
    }

    private static final class Entry {
        final String name;
        final OneTimeWorkRequest request;
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        Data outputData = Data.EMPTY;
        Data progress = Data.EMPTY;
        int runAttemptCount;
        int stopReason = WorkInfo.STOP_REASON_NOT_STOPPED;
        ListenableWorker worker;
        Deferred<ListenableWorker.Result> deferred;
        ScheduledFuture<?> pending;
        ForegroundInfo foreground;

        Entry(String name, OneTimeWorkRequest request) {
            this.name = name;
            this.request = request;
        }

        WorkInfo info() {
            return new WorkInfo(request.getId(), state, request.getTags(), outputData, progress, runAttemptCount,
                    stopReason);
        }
    }
}
