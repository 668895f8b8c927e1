// Stand-ins for the types of small library fragments among the recovered Kotlin files that no job
// reaches, known only by the names their one caller gives them (nothing in the code tells which library
// they are): RecordingStarter's SessionRecorder, RecordingState and WrappedEvent; SourceLoadLambda's
// (CallSuspendLambda.kt) SuspendSource; WorkRunnerCoroutine kind 0's ObservedValueSource, ValueCallback,
// Logging and LogLevel. Also the Kotlin half of RawSuspendLambda (its resumeWith, which
// Java cannot declare so that Kotlin sees it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.util.Log
import kotlinx.coroutines.sync.Mutex

/**
 * A suspend lambda that is its own continuation: a resume runs invokeSuspend with the raw result (the
 * value, or Result's failure box); a value other than COROUTINE_SUSPENDED, or a throw, completes it.
 */
abstract class RawSuspendLambdaCore(private val completion: Continuation<*>?) : Continuation<Any?>, Function2<Any?, Any?, Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(oc: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())
        } catch (error: Throwable) {
            (completion as Continuation<Any?>).resumeWith(Result.failure(error))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) (completion as Continuation<Any?>).resumeWith(Result.success(outcome))
    }
}

/** What RecordingStarter starts: the recorder's start callback, a suspend function of one event. */
class SessionRecorder(@JvmField var onStart: Function2<Any?, Any?, Any?>?)

/** The state a recording starts from, handed to the start callback as is or wrapped. */
class RecordingState

/** A recording state wrapped as an event (RecordingStarter's mode 1). */
class WrappedEvent(@JvmField val state: RecordingState)

/** A source with two suspending loads, awaited by SourceLoadLambda (variant 0 the first, others the second). */
abstract class SuspendSource {
    abstract suspend fun loadFirst(): Any?

    abstract suspend fun loadSecond(): Any?

    companion object {
        /** source.loadFirst() with its continuation passed explicitly (COROUTINE_SUSPENDED while it waits). */
        @JvmStatic
        fun loadFirst(source: SuspendSource, continuation: Continuation<*>): Any? =
            (suspend { source.loadFirst() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        @JvmStatic
        fun loadSecond(source: SuspendSource, continuation: Continuation<*>): Any? =
            (suspend { source.loadSecond() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * A value source whose current value is handed, once, to a waiting callback (WorkRunnerCoroutine kind 0,
 * which calls it ValueSource too): [value] keeps the last value handed over; [lock] guards it and
 * [callback]; [tag] names it in the log.
 */
abstract class ObservedValueSource(@JvmField val tag: String) {
    abstract fun currentValue(): Any?

    @JvmField val lock: Mutex = Mutex()

    @JvmField var value: Any? = null

    @JvmField var callback: ValueCallback? = null
}

/** Receives a source's value. */
fun interface ValueCallback {
    fun onValue(value: Any?)
}

/** Log levels, with the android.util.Log priority each writes at. */
enum class LogLevel(@JvmField val priority: Int) {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}

/** The event log, made on first use. */
object Logging {
    @JvmField val eventLogger: Lazy<EventLogger> = lazy { EventLogger() }

    /** Writes one event of a source to android.util.Log under the source's class name. */
    class EventLogger {
        fun log(source: Any?, level: LogLevel, message: String?) {
            Log.println(level.priority, source?.javaClass?.simpleName ?: "Logging", message ?: "")
        }
    }
}
