package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The classes MediaSearchJob's other bodies (cases 3 to 7 and 12) use, worked out from those bodies.

/** Case 3: a slot holding the running job of [block]; starting it again cancels the one before. */
class JobHolder(@JvmField val block: suspend (CoroutineScope) -> Unit) {
    @JvmField val ref = AtomicReference<Job?>(null)
}

/** Case 3's launched body (kind 17): waits for the previous job to be cancelled, then runs the holder's block. */
class LaunchBlock(private val previous: Job?, private val holder: JobHolder, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 17) throw IllegalStateException("kind $kind")
        previous?.cancelAndJoin()
        holder.block(scope)
    }
}

/** Case 4: a priority level; a pinned rank wins against any rank of a higher or equal level. */
open class Rank(@JvmField val level: Int)
class PinnedRank(level: Int) : Rank(level)

/** Case 5: an entry of a list that can be selected by its id. */
data class MediaInfoItem(@JvmField val id: String)

/** Case 6: how many of the newest photos to read, optionally from some albums only. */
data class MediaQuery @JvmOverloads constructor(@JvmField val limit: Int, @JvmField val albumIds: Set<Long> = emptySet())

/** Case 6: reads the newest photos (not trashed) for a [MediaQuery]. */
object MediaQueryRunner {
    @JvmStatic
    fun runQuery(context: Context, query: MediaQuery): List<MediaItem2> =
        MediaRepository(context).queryMedia(5)
            .filter { it.type == MediaType.PHOTO && (query.albumIds.isEmpty() || it.bucketId in query.albumIds) }
            .sortedByDescending { it.dateAdded }
}

/**
 * Case 7 (runInterruptible): while the blocking action runs, cancellation of the job interrupts the
 * running thread. [state]: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
class ThreadInterruptState : (Throwable?) -> Unit {
    @Volatile @JvmField var state: Int = 0
    private val target: Thread = Thread.currentThread()
    @JvmField var cancelHandle: DisposableHandle? = null

    override fun invoke(cause: Throwable?) {
        while (true) {
            if (state != 0) return
            if (STATE.compareAndSet(this, 0, 2)) {
                target.interrupt()
                state = 3
                return
            }
        }
    }

    /** After the action: stops listening, or swallows the interrupt that cancellation delivered. */
    fun clearInterrupt() {
        while (true) {
            when (val current = state) {
                0 -> if (STATE.compareAndSet(this, 0, 1)) {
                    cancelHandle?.dispose()
                    return
                }
                2 -> Thread.yield()
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(current)
            }
        }
    }

    companion object {
        @JvmField
        val STATE: AtomicIntegerFieldUpdater<ThreadInterruptState> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadInterruptState::class.java, "state")

        @JvmStatic
        fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

/** Case 7: the job of a context and a cancellation handler on it. */
object JobLookup {
    @JvmStatic fun jobOf(context: CoroutineContext): Job = context.job

    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
}

/** Marks a [JobBase] state that is not final yet. */
object IncompleteState

/**
 * Case 12: a result slot completed once: [state] is [IncompleteState] until [complete] stores the value
 * or a kotlinx CompletedExceptionally.
 */
open class JobBase(active: Boolean) {
    @Volatile @JvmField var state: Any? = IncompleteState
    private val done = CompletableDeferred<Unit>()
    private var parent: Job? = null

    fun initParentJob(parent: Job?) {
        this.parent = parent
    }

    fun isCompleted(): Boolean = state !== IncompleteState

    fun complete(value: Any?) {
        if (STATE.compareAndSet(this, IncompleteState, value)) done.complete(Unit)
    }

    suspend fun await(): Any? {
        done.await()
        val current = state
        JobFailures.causeOf(current)?.let { throw it }
        return current
    }

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<JobBase, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobBase::class.java, Any::class.java, "state")
    }
}

/** Case 12's slot for the block's result. */
class DeferredBitmap(active: Boolean) : JobBase(active)

/** Case 12 (kind 24): runs the block and completes the slot with its result or its failure. */
class CompletionBlock(private val target: JobBase, private val block: Function2<*, *, *>, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 24) throw IllegalStateException("kind $kind")
        try {
            val value = suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(scope, c) }
            target.complete(value)
        } catch (t: Throwable) {
            target.complete(JobFailures.failed(t))
        }
    }
}

/** Case 12 (kind 10): waits for the slot and returns its value (rethrowing its failure). */
class AwaitBlock(private val target: JobBase, unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 10) throw IllegalStateException("kind $kind")
        return target.await()
    }
}

/** Case 12: JobSupport's unboxState: the stored value itself. */
object JobStates {
    @JvmStatic fun unbox(state: Any?): Any? = state
}
