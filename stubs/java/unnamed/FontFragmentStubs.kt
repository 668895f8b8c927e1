// Stand-in for androidx.core's FontRequest callback plumbing (a library fragment merged into
// AiIndexRepository: its deliverResult role; no job reaches it). Only the members called there.
package unnamed

import android.graphics.Typeface
import java.util.concurrent.Executor

/** FontsContractCompat.FontRequestCallback. */
interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface)

    fun onTypefaceRequestFailed(reason: Int)
}

/** FontRequestWorker.TypefaceResult: status 0 carries a typeface. */
class TypefaceResult(val typeface: Typeface?, val status: Int)

/** The executor the callback runs on (CallbackWithHandler's handler executor). */
interface CallbackExecutor : Executor

/** Delivers a retrieved typeface (kind 1). */
class CallbackTask(private val kind: Int, private val callback: FontCallback, private val typeface: Typeface?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> callback.onTypefaceRetrieved(typeface!!)
            else -> throw IllegalStateException("CallbackTask has no kind $kind")
        }
    }
}

/** Delivers a failed request's status. */
class FailureTask(private val callback: FontCallback, private val status: Int) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(status)
    }
}
