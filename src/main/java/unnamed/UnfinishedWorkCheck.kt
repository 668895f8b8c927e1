/*
 * Hands the error to lk2.g().f, waits n times 30000 ms but at most w15.b (n = 2 waits 60000 unless
 * w15.b is smaller), then returns true.
 */
package unnamed

import kotlinx.coroutines.delay

/** WorkManager's retryWhen receiver in UnfinishedWorkListener: the flow's collector. */
private typealias df1 = kotlinx.coroutines.flow.FlowCollector<*>

class UnfinishedWorkCheck {
    suspend operator fun invoke(stage: df1, t: Throwable, n: Long): Boolean {
        lk2.g().f(w15.a, "Cannot check for unfinished work", t)

        val delayMillis = minOf(n * 30000L, w15.b)

        delay(delayMillis)
        return true
    }
}
