// Stand-in for AndroidX WorkManager's ListenableWorker (not served here): the base of every worker,
// created by WorkManager with (Context, WorkerParameters) and stopped through stop(reason). Where
// the real startWork answers with a ListenableFuture, this one answers with a coroutine Deferred.
package androidx.work;

import android.content.Context;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Deferred;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private final AtomicInteger stopReason = new AtomicInteger(WorkInfo.STOP_REASON_NOT_STOPPED);

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() { return appContext; }

    public final UUID getId() { return workerParams.getId(); }

    public final Data getInputData() { return workerParams.getInputData(); }

    public final Set<String> getTags() { return workerParams.getTags(); }

    public final int getRunAttemptCount() { return workerParams.getRunAttemptCount(); }

    public final boolean isStopped() { return stopReason.get() != WorkInfo.STOP_REASON_NOT_STOPPED; }

    public final int getStopReason() { return stopReason.get(); }

    /** The application context under R8's field name (a), as the recovered learning scan reads it. */
    public final Context getA() { return appContext; }

    /** The stop reason under R8's field name (c), as the recovered learning scan reads it. */
    public final AtomicInteger getC() { return stopReason; }

    /** Called by WorkManager when the work is cancelled; the first reason wins. */
    public final void stop(int reason) {
        if (stopReason.compareAndSet(WorkInfo.STOP_REASON_NOT_STOPPED, reason)) {
            onStopped();
        }
    }

    public void onStopped() {
    }

    /** Starts the work; the Deferred completes with its Result. */
    public abstract Deferred<Result> startWork();

    public abstract static class Result {
        private final Data outputData;

        Result(Data outputData) {
            this.outputData = outputData;
        }

        public Data getOutputData() { return outputData; }

        public static Result success() { return new Success(Data.EMPTY); }

        public static Result success(Data outputData) { return new Success(outputData); }

        public static Result failure() { return new Failure(Data.EMPTY); }

        public static Result failure(Data outputData) { return new Failure(outputData); }

        public static Result retry() { return new Retry(); }

        @Override
        public String toString() { return getClass().getSimpleName() + " {" + outputData + "}"; }

        public static final class Success extends Result {
            public Success(Data outputData) {
                super(outputData);
            }
        }

        public static final class Failure extends Result {
            public Failure(Data outputData) {
                super(outputData);
            }
        }

        public static final class Retry extends Result {
            public Retry() {
                super(Data.EMPTY);
            }
        }
    }
}
