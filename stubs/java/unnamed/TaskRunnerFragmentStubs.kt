// Stand-ins for the library pieces merged into the first commit's SuspendTaskRunner, under the names
// its steps give them where nothing tells which library class they are: Compose's text-input
// session (step 1), an unidentified node runner (2), snapshotFlow's collector (3), text
// bring-into-view (4), Coil's interceptor chain (7), the Recomposer's runner pieces (8: Snapshot's
// apply observers, the persistent running set), SeekableTransitionState (10) and the tap-and-press
// gesture loop (11, 12). No job reaches them.
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ---- step 1: text-input session ----

/** Holds the running text-input session ([c]; null while none runs). */
class kh {
    @JvmField var c: Any? = null
}

/** The session owner: its view [k] and the block that runs a session until it ends. */
class di(@JvmField val k: Any?, private val block: suspend (Any?) -> Any?) {
    suspend fun a(session: Any?): Any? = block(session)
}

/** The input connections opened for one view while a session runs. */
class uy1(@JvmField val view: Any?) {
    @JvmField val connections = ArrayList<Any?>()
}

/** A platform text-input session: the view, its request and the connection tracker. */
class tg2(@JvmField val view: Any?, @JvmField val request: jh, @JvmField val tracker: uy1)

/** Wraps the platform request a session serves. */
class jh(@JvmField val request: ng2)

/** A platform text-input request: makes an input connection for the editor info it is given. */
fun interface ng2 {
    fun createInputConnection(editorInfo: Any?): Any?
}

/** Whether sessions launch their connection-tracking coroutine. */
object am4 {
    @JvmField var a: Boolean = false
}

/**
 * Coroutine kind 4 of a session: lives as long as the session's scope and, when cancelled, closes
 * the tracked connections and clears the holder.
 */
class y(
    private val holder: kh,
    private val tracker: uy1,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            tracker.connections.clear()
            holder.c = null
        }
    }
}

// ---- step 2: unidentified node runner ----

/** The scope step 2 runs in. */
class l54

/** A node that keeps its bound value [e] and the start and end actions handed to [a]. */
class z25 {
    @JvmField var e: Any? = null
    @JvmField var onStart: Any? = null
    @JvmField var onEnd: Any? = null

    fun a(start: Any?, end: Any?) {
        onStart = start
        onEnd = end
    }
}

/** A state keeping one value per configuration. */
class jh0 {
    @JvmField val values = HashMap<Any?, Any?>()

    companion object {
        /** The value bound to [config] in [state] (null when none is). */
        @JvmStatic
        fun J0(state: jh0, config: ez): Any? = state.values[config]
    }
}

/** A node configuration (an identity key). */
class ez

/** Step 2's start action: the state, the job and the scope it runs for. */
class rj(@JvmField val state: jh0, @JvmField val job: Job, @JvmField val scope: l54, @JvmField val kind: Int)

/** Step 2's end action: the state, the node and its configuration. */
class ru(@JvmField val state: jh0, @JvmField val node: z25, @JvmField val config: ez, @JvmField val kind: Int)

// ---- steps 3 and 4: snapshotFlow collector, text bring-into-view ----

/** Text-field state: its layout input [a] and whether it is still collecting. */
class sg2(@JvmField val a: Input) {
    @JvmField var active = true

    /** Style font size in px ([b]), density ([g]) and line-height factor ([h]). */
    class Input(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Float)
}

/** Reads a state's value (kind 0), as snapshotFlow's block. */
class ki0(private val state: MutableState<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** A cell receiving the latest collected value. */
class rs4 {
    @JvmField var a: Any? = null
}

/** The collected values' history. */
class cs4 {
    @JvmField val values = ArrayList<Any?>()
}

/** Called with each collected value. */
fun interface zw1 {
    fun a(value: Any?)
}

/** Collector kind 1: while [owner] is active, stores each value, records it and hands it on. */
class g60(
    private val owner: sg2,
    private val latest: rs4,
    private val history: cs4,
    private val listener: zw1,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!owner.active) return
        latest.a = value
        history.values.add(value)
        listener.a(value)
    }
}

/** Ends a text field's collection. */
object en0 {
    @JvmStatic
    fun e(owner: sg2) {
        owner.active = false
    }
}

/** Brings rectangles into view: records each request in order. */
class wy {
    @JvmField val requested = ArrayList<kq3>()

    suspend fun a(rect: kq3) {
        requested.add(rect)
    }
}

/** A text value: the text and its packed selection [b] (start in the high 32 bits, end in the low). */
class js4(@JvmField val text: String, @JvmField val b: Long)

/** Packed text ranges. */
object ht4 {
    /** The larger end of a packed range. */
    @JvmStatic
    fun d(range: Long): Int = maxOf((range ushr 32).toInt(), (range and 0xffffffffL).toInt())
}

/** Maps an original text offset to the transformed one. */
fun interface d43 {
    fun b(offset: Int): Int
}

/** The text layout result holder [a]. */
class at4(@JvmField val a: Layout) {
    /** A laid-out text: its input [a] and one box per character. */
    class Layout(@JvmField val a: Input, private val boxes: List<kq3>) {
        fun b(offset: Int): kq3 = boxes[offset]
    }

    class Input(@JvmField val a: Text)

    class Text(@JvmField val k: String)
}

/** The packed size (width high, height low 32 bits) of one line of default text. */
object hr4 {
    @JvmStatic
    fun b(fontSizePx: Float, density: Float, lineHeight: Float): Long {
        val width = Math.ceil((fontSizePx * density).toDouble()).toLong()
        val height = Math.ceil((fontSizePx * density * lineHeight).toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}

/** A rectangle. */
class kq3(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(left: Float, top: Float, right: Float, bottom: Int) : this(left, top, right, bottom.toFloat())
}

// ---- step 5 ----

/** Collection checks. */
object w30 {
    /** The stdlib's index overflow error. */
    @JvmStatic
    fun c(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

// ---- step 6: NavHost predictive back ----

/** Collects back events: marks predictive back in progress and stores the gesture's progress. */
class bl(
    private val entries: MutableState<Any?>,
    private val inProgress: MutableState<Any?>,
    private val progress: MutableState<Float>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((entries.value as List<*>).size > 1) {
            inProgress.value = true
            progress.value = (value as androidx.activity.BackEventCompat).progress
        }
    }
}

// ---- step 7: Coil's interceptor chain ----

/** The loader's components: its interceptors [g], in order. */
class qp3(@JvmField val g: List<hq0.Interceptor>)

/** Receives the chain's events. */
class r81 {
    @JvmField val events = ArrayList<Any?>()
}

/** An interceptor chain at [index]: [c] hands the request to the next interceptor. */
class hq0(
    @JvmField val initialRequest: Any?,
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val index: Int,
    @JvmField val request: Any?,
    @JvmField val size: Any?,
    @JvmField val eventListener: r81,
    @JvmField val isPlaceholderCached: Boolean,
) {
    fun interface Interceptor {
        suspend fun intercept(chain: hq0): Any?
    }

    suspend fun c(request: Any?): Any? {
        check(index < interceptors.size) { "No interceptor left to handle the request" }
        val next = hq0(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        eventListener.events.add(interceptors[index])
        return interceptors[index].intercept(next)
    }
}

// ---- step 8: the Recomposer's runner ----

/** A composition the recomposer knows: [q] invalidates all of it. */
class ue0 {
    @JvmField var invalidations = 0

    fun q() {
        invalidations++
    }
}

/** Snapshot's global apply-observer registry. */
object vg4 {
    @JvmField val b = Any()
    @JvmField var g: List<Any?> = emptyList()
    @JvmField var advanced = 0L

    /** Advances the global snapshot, running [block] on the (empty) set it applied. */
    @JvmStatic
    fun f(block: Function1<Any?, Any?>) {
        synchronized(b) { advanced++ }
        block(emptySet<Any?>())
    }
}

/** Snapshot's empty lambda. */
object ug4 {
    @JvmField val m: Function1<Any?, Any?> = { }
}

/** Apply-observer kind 15: an applied change set invalidates the recomposer's compositions. */
class g0(private val recomposer: androidx.compose.runtime.Recomposer, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        if ((changed as Set<*>).isNotEmpty()) androidx.compose.runtime.Recomposer.recomposeAll()
        return Unit
    }
}

/** Handle kind 18: [f] unregisters the apply observer. */
class j4(private val observer: Any?, @JvmField val kind: Int) {
    fun f() {
        synchronized(vg4.b) { vg4.g = vg4.g - observer }
    }
}

/** A persistent map (copy on write): [a] returns a copy with one more entry. */
class PersistentLinks(private val map: Map<Any?, Any?>) : Map<Any?, Any?> by map {
    fun a(key: Any?, value: Any?): PersistentLinks = PersistentLinks(map + (key to value))

    fun remove(key: Any?): PersistentLinks = PersistentLinks(map - key)
}

/** A persistent ordered set: first [k], last [l], links [m] (element to its [bi2] neighbours). */
class jc3(@JvmField val k: Any?, @JvmField val l: Any?, @JvmField val m: PersistentLinks) {
    fun isEmpty(): Boolean = m.isEmpty()

    /** A copy without [element], its neighbours relinked. */
    fun remove(element: Any?): jc3 {
        val links = m[element] as bi2? ?: return this
        var map = m.remove(element)
        if (links.a !== vo3.q) map = map.a(links.a, bi2((map[links.a] as bi2).a, links.b))
        if (links.b !== vo3.q) map = map.a(links.b, bi2(links.a, (map[links.b] as bi2).b))
        val first = if (links.a === vo3.q) links.b else k
        val last = if (links.b === vo3.q) links.a else l
        return if (map.isEmpty()) EMPTY else jc3(first, last, map)
    }

    companion object {
        @JvmField val EMPTY = jc3(vo3.q, vo3.q, PersistentLinks(emptyMap()))
    }
}

/** An element's links in [jc3]: previous [a], next [b]. */
class bi2(@JvmField val a: Any?, @JvmField val b: Any?)

/** A compare-and-set cell. */
class AtomicCell(initial: Any?) {
    private val ref = AtomicReference(initial)
    val value: Any? get() = ref.get()

    fun h(expected: Any?, updated: Any?): Boolean = ref.compareAndSet(expected, updated)
}

/** Block kind 22: runs the recompose loop with the parent frame clock in the given scope. */
class u5(
    private val loop: Function3<Any?, Any?, Any?, Any?>,
    private val frameClock: MonotonicFrameClock,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> loop(scope, frameClock, c) }
    }
}

/** Removes a running recomposer's entry from the running set. */
object fs0 {
    @JvmStatic
    fun c(info: Any?) {
        val running = androidx.compose.runtime.Recomposer.v
        while (true) {
            val current = running.value as jc3
            if (running.h(current, current.remove(info))) return
        }
    }
}

// ---- step 10: SeekableTransitionState ----

/** The transition an animateTo drives: [q] sets its target, [o] its play time. */
class jx4(initial: Any?) {
    @JvmField var target: Any? = initial
    @JvmField var playTimeNanos = 0L

    fun q(target: Any?) {
        this.target = target
    }

    fun o(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }
}

/** The running seek animation: start [a], spec [b], flags and values. */
class d74 {
    @JvmField var a = 0L
    @JvmField var b: VelocitySpec? = null
    @JvmField var c = false
    @JvmField var d = 0f
    @JvmField val e = Values()
    @JvmField var f: androidx.compose.animation.core.AnimationVector1D? = null
    @JvmField var g = 0L
    @JvmField var h = 0L

    /** A vectorized spec's velocity at a play time. */
    fun interface VelocitySpec {
        fun l(playTimeNanos: Long, initial: Any?, target: Any?, initialVelocity: Any?): Any?
    }

    /** The animation's current values, one float per dimension. */
    class Values {
        @JvmField val values = FloatArray(1)

        fun e(index: Int, value: Float) {
            values[index] = value
        }
    }
}

/** A fraction cell. */
class FractionCell(@JvmField var value: Float) {
    fun g(): Float = value
}

/** A seekable transition: current [l] and target [m] states, fraction [r], seek state [x]. */
class k74(initial: Any?) {
    @JvmField val l: MutableState<Any?> = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial)
    @JvmField val m: MutableState<Any?> = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial)
    @JvmField var n: Any? = initial
    @JvmField val t = Mutex()
    @JvmField var v = Long.MIN_VALUE
    @JvmField val y: (Long) -> Unit = { frame -> v = frame }
    @JvmField val r = FractionCell(0f)
    @JvmField var x: d74? = null
    @JvmField var p = 0L
    @JvmField var fraction = 0f
    @JvmField var initialState: Any? = initial

    fun S0(fraction: Float) {
        this.fraction = fraction
        r.value = fraction
    }

    fun E0(state: Any?) {
        initialState = state
        n = state
    }

    /** Moves the seek animation on one frame: the end of the total duration. */
    fun O0() {
        val spec = x ?: return
        spec.a = p
        S0(1f)
    }

    companion object {
        @JvmField val C = androidx.compose.animation.core.AnimationVector1D(0f)
        @JvmField val B = androidx.compose.animation.core.AnimationVector1D(0f)

        /** Ends a running seek: the current state settles on the target. */
        @JvmStatic
        fun J0(transition: k74) {
            transition.x = null
            transition.v = Long.MIN_VALUE
        }

        /** Ends the animation: the target becomes the current state. */
        @JvmStatic
        fun N0(transition: k74) {
            transition.l.value = transition.m.value
            transition.x = null
        }

        @JvmStatic
        fun L0(transition: k74) {
            transition.m.value = transition.l.value
        }

        @JvmStatic
        fun M0(transition: k74) {
            transition.x = null
        }
    }
}

// ---- steps 11 and 12: tap and press ----

/** Where presses are recorded. */
class ci0 {
    @JvmField val presses = ArrayList<Any?>()
}

/** The press in progress (null when none). */
class nw2 {
    @JvmField var press: Any? = null
}

/**
 * onPress kind 1: records the press, marks it in progress while the pointer is down, and records
 * whether it ended in a release or a cancel.
 */
class e41(
    private val sink: ci0,
    private val pressed: MutableState<Any?>,
    private val current: nw2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            current.press = offset
            sink.presses.add(offset)
            pressed.value = true
            val released = (scope as PressGestureScope).tryAwaitRelease()
            pressed.value = false
            current.press = null
            sink.presses.add(released)
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** onTap kind 4: calls the current click action held in [action]. */
class zf(private val action: MutableState<Any?>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(offset: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (action.value as () -> Any?)()
        return Unit
    }
}

/** One tap-and-press gesture: press on the first down, then a tap on the up or a cancel. */
class o41(
    private val scope: CoroutineScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    private val onTap: Function1<Any?, Any?>?,
    private val pressScope: PressGestureScopeImpl,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(receiver: AwaitPointerEventScope) {
        scope.launch { pressScope.reset() }
        val down = receiver.awaitFirstDown(true, PointerEventPass.Main)
        down.consume()
        scope.launch {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> onPress(pressScope, down.position, c) }
        }
        val up = receiver.waitForUpOrCancellation(PointerEventPass.Main)
        if (up == null) {
            scope.launch { pressScope.cancel() }
        } else {
            up.consume()
            scope.launch { pressScope.release() }
            onTap?.invoke(up.position)
        }
    }
}

/** awaitEachGesture under the name step 11 calls. */
object TaskRunnerGestures {
    suspend fun m(scope: PointerInputScope, block: o41) {
        scope.awaitEachGesture { block(this) }
    }
}
