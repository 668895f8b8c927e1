// Stand-in for the types of library fragments merged into DispatchLambda that no job reaches
// (kotlinx-coroutines channel-flow internals, Compose foundation sessions, magnifier and frame
// clock, node tasks) plus the types of its app kinds 2 and 9, whose callers are not in the first
// commit. Only the members DispatchLambda calls; suspending members take their continuation last.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/** Runs a suspend block with an explicit continuation (the form the recovered code calls). */
private fun resumeIn(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** A flow collected with an explicit continuation. */
interface FlowSource {
    fun collect(collector: Any?, continuation: Continuation<Any?>): Any?
}

/** kind 0: the row whose read values are collected. */
class FlagRow(@JvmField val read: () -> Any?)

object FlowBuilders {
    /** A flow of the producer's value (snapshotFlow-like: one emission per collection). */
    @JvmStatic
    fun fromProducer(producer: (Any?) -> Any?): Flow<Any?> = flow { emit(producer(null)) }
}

object FlowDefaults {
    @JvmField
    val defaultBuffer: Int = kotlinx.coroutines.channels.Channel.BUFFERED
}

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow

object ChannelHolder {
    @JvmField
    val EMPTY: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** The per-value suspend step of kind 0. */
class ProducerLambda(@JvmField val row: FlagRow?, completion: Continuation<Any?>?, @JvmField val kind: Int)

/** The transform block: calls the producer for each value. */
class FlowBlock(@JvmField val producer: ProducerLambda, completion: Continuation<Any?>?, @JvmField val kind: Int)

/** transformLatest over source: each new value cancels the previous block. */
class ChannelFlowHolder(
    private val block: FlowBlock,
    private val source: Flow<Any?>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val overflow: OverflowPolicy,
) : FlowSource {
    override fun collect(collector: Any?, continuation: Continuation<Any?>): Any? = resumeIn(continuation) {
        @Suppress("UNCHECKED_CAST")
        val downstream = collector as FlowCollector<Any?>
        source.collectLatest { downstream.emit(it) }
    }
}

/** Collects the row's values into the row. */
class RowCollector(@JvmField val row: FlagRow) : FlowCollector<Any?> {
    @JvmField
    var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}

/** kinds 1 and 15: a session whose holder runs blocks under its runner. */
class FragmentSession(@JvmField val holder: SessionHolder)

typealias SessionController = FragmentSession

class SessionHolder(@JvmField val runner: kotlinx.coroutines.sync.Mutex)

object TaskRunner {
    /** Runs block under the runner's lock. */
    @JvmStatic
    fun run(runner: kotlinx.coroutines.sync.Mutex, block: () -> Any?, continuation: Continuation<Any?>): Any? =
        resumeIn(continuation) { runner.lock(); try { block() } finally { runner.unlock() } }
}

/** The block of kind 1 over three refs. */
class RefsLambda(
    private val first: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val second: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val third: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val session: FragmentSession,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        first.element = session
        second.element = session.holder
        third.element = session.holder.runner
        return Unit
    }
}

/** The block of kind 15 over one ref. */
class RefLambda(private val kind: Int, private val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val controller: FragmentSession) : () -> Any? {
    override fun invoke(): Any? {
        ref.element = controller.holder
        return Unit
    }
}

/** kind 2 (app; no caller in the first commit): the status of a queued item. */
enum class ItemStatus { Queued, Running, Done, Failed }

/** kind 2: one queued item with its work. */
class QueueItem(@JvmField val id: Any?, @JvmField val work: suspend () -> Unit) {
    @JvmField
    var status: ItemStatus = ItemStatus.Queued
}

/**
 * kind 2: processes the Queued items of items one at a time in scope (DispatchLambda kind 2 is the
 * loop); restart starts the loop when it is not running.
 */
class QueueProcessor(private val scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField
    val items = MutableStateFlow<List<QueueItem>>(emptyList())

    @JvmField
    @Volatile
    var running = false

    fun enqueue(item: QueueItem) {
        items.value = items.value + item
        if (!running) restart()
    }

    fun restart() {
        running = true
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> DispatchLambda(this@QueueProcessor, null, 2).invoke(this, c) }
        }
    }

    companion object {
        /** Runs one item: Running, then Done or Failed (a failure is rethrown). */
        @JvmStatic
        fun process(processor: QueueProcessor, item: QueueItem, continuation: Continuation<Any?>): Any? = resumeIn(continuation) {
            item.status = ItemStatus.Running
            processor.items.value = processor.items.value.toList()
            try {
                item.work()
                item.status = ItemStatus.Done
            } catch (e: Throwable) {
                item.status = ItemStatus.Failed
                throw e
            } finally {
                processor.items.value = processor.items.value.toList()
            }
        }
    }
}

/** kind 3: a flow collected with an explicit continuation. */
class SourceFlow(private val source: Flow<Any?>) : FlowSource {
    override fun collect(collector: Any?, continuation: Continuation<Any?>): Any? = resumeIn(continuation) {
        @Suppress("UNCHECKED_CAST")
        source.collect(collector as FlowCollector<Any?>)
    }
}

/** Discards every value. */
class DiscardCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE = DiscardCollector()
    }
}

/** kind 4: a source drained to its end. */
class ObservedSource(@JvmField val values: kotlinx.coroutines.channels.ReceiveChannel<Any?>)

object SourceDrains {
    @JvmStatic
    fun drain(source: ObservedSource, until: Any?, continuation: Continuation<Any?>): Any? = resumeIn(continuation) {
        for (value in source.values) {
            if (until != null && value == until) break
        }
    }
}

/** kind 5: the settings route of a category key. */
object Destinations {
    @JvmField
    val registry = Destinations

    fun route(category: String): String = "settings?category=$category"
}

/** kind 5: the navigation options (kind 23: single top). */
class OptionsLambda(private val kind: Int) : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        when (kind) {
            23 -> builder.launchSingleTop = true
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** kind 7: an action run with an explicit continuation. */
class PendingAction(private val action: suspend () -> Any?) {
    fun run(continuation: Continuation<Any?>): Any? = resumeIn(continuation) { action() }
}

/** kind 8: the magnifier holder and its update channel. */
class MagnifierController(@JvmField val updates: UpdateChannel?) {
    @JvmField
    var magnifierHolder: MagnifierHolder? = null
}

class MagnifierHolder(@JvmField val magnifier: Any?)

class UpdateChannel(private val channel: kotlinx.coroutines.channels.Channel<Any?>) {
    fun receive(continuation: Continuation<Any?>): Any? = resumeIn(continuation) { channel.receive() }
}

object FrameTokens {
    @JvmField
    val DEFAULT: Any? = null
}

/** The frame clock of a coroutine context. */
object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = FrameClock

    object FrameClock {
        /** Waits one 16 ms frame, then calls block with the frame time. */
        fun withFrame(block: (Long) -> Any?, continuation: Continuation<Any?>): Any? = resumeIn(continuation) {
            kotlinx.coroutines.delay(16L)
            block(System.nanoTime())
        }
    }
}

class FrameLambda(private val token: Any?, private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}

/** kind 10: an awaitable value. */
interface AwaitableValue {
    fun await(continuation: Continuation<Any?>): Any?
}

class DeferredValue(private val deferred: kotlinx.coroutines.Deferred<Any?>) : AwaitableValue {
    override fun await(continuation: Continuation<Any?>): Any? = resumeIn(continuation) { deferred.await() }
}

/** kind 11: a frame callback. */
fun interface FrameCallback {
    fun onFrame(frameTimeNanos: Long): Any?
}

/** kind 12: a node task. */
class NodeTask(private val task: suspend () -> Any?) {
    companion object {
        @JvmStatic
        fun execute(task: NodeTask, continuation: Continuation<Any?>): Any? = resumeIn(continuation) { task.task() }
    }
}

/** kind 13: an owner run by its own block. */
class BlockOwner(@JvmField val block: Function2<Any?, Any?, Any?>)

/** kind 14: work run in a child scope. */
class ScopedWork(@JvmField val work: suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

class ScopeBlock(private val work: ScopedWork, completion: Continuation<Any?>?, private val kind: Int) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any? = work.work(scope)
}

object Scopes {
    @JvmStatic
    fun withScope(block: ScopeBlock, continuation: Continuation<Any?>): Any? = resumeIn(continuation) {
        kotlinx.coroutines.coroutineScope { block.run(this) }
    }
}

/** kind 16: a unit of work run with an explicit continuation. */
class WorkUnit(private val work: suspend () -> Any?) {
    fun run(continuation: Continuation<Any?>): Any? = resumeIn(continuation) { work() }
}

/** kind 6's spring: the given stiffness, default damping and threshold. */
object DispatchSprings {
    @JvmStatic
    fun spring(stiffness: Float, defaults: Int, visibilityThreshold: Any?) =
        androidx.compose.animation.core.AnimationSpecKt.spring<Any?>(1f, stiffness, visibilityThreshold)
}

/** kind 9's settings edit (app; its body is not in the first commit, so it is not recovered). */
class SettingsEdit(private val value: Int, completion: Continuation<Any?>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(flags: Any?, continuation: Any?): Any? =
        throw IllegalStateException("SettingsEdit kind $kind (value $value) is not recovered")
}
