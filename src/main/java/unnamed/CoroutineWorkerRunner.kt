/*
 * Delegates doWork to the wrapped CoroutineWorker's c; notImplemented hands a message to
 * Errors.fail.
 */
package unnamed

import androidx.work.CoroutineWorker

class CoroutineWorkerRunner(
    private val worker: CoroutineWorker,
) {
    suspend fun notImplemented() {
        Errors.fail("Not implemented")
    }

    suspend fun doWork() = worker.c()
}
