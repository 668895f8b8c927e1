// Stand-in for AndroidX WorkManager's CoroutineWorker (not served here): a worker whose suspend
// doWork runs in a coroutine on Dispatchers.Default and is cancelled when the work is stopped.
package androidx.work

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

abstract class CoroutineWorker(
    appContext: Context,
    private val params: WorkerParameters,
) : ListenableWorker(appContext, params) {
    private val job = Job()

    abstract suspend fun doWork(): Result
    // doWork under the name a recovered fragment calls (CoroutineWorkerRunner).
    suspend fun c(): Result = doWork()

    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")

    /**
     * Publishes [data] as the progress of this work while it runs. Like the real one, which awaits
     * the update, it throws CancellationException once the work is stopped.
     */
    suspend fun setProgress(data: Data) {
        currentCoroutineContext().ensureActive()
        params.progressUpdater.updateProgress(applicationContext, id, data)
    }

    /** Runs this work in the foreground under [foregroundInfo]'s notification (not once it is stopped, as setProgress). */
    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        currentCoroutineContext().ensureActive()
        params.foregroundUpdater.setForegroundAsync(applicationContext, id, foregroundInfo)
    }

    final override fun startWork(): Deferred<Result> =
        CoroutineScope(Dispatchers.Default + job).async { doWork() }

    final override fun onStopped() {
        job.cancel()
    }
}
