// Stand-in for Jetpack Compose Foundation's gesture detectors (not served here): awaitEachGesture
// (ForEachGesture.kt), detectDragGestures (DragGestureDetector.kt), and detectTapGestures' press
// scope and per-gesture loop (TapGestureDetector.kt; the recovered code builds the loop itself).
// Over the pointer stand-ins: a down is a change that became pressed, an up one that was released.
@file:JvmName("GestureLoops")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [block] for each gesture: after it returns, waits until every pointer is up, then starts again. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

/** The next down (a change that became pressed, unconsumed). */
suspend fun AwaitPointerEventScope.awaitDown(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        event.changes.firstOrNull { PointerEventKt.changedToDown(it) }?.let { return it }
    }
}

/**
 * Compose's awaitFirstDown: the first event, taken at [pass], whose changes all went down (unconsumed
 * ones only when [requireUnconsumed]); its first change.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.isNotEmpty() && event.changes.all {
                if (requireUnconsumed) PointerEventKt.changedToDown(it) else PointerEventKt.changedToDownIgnoreConsumed(it)
            }) return event.changes[0]
    }
}

/** TapGestureDetector's NoPressGesture: the onPress that does nothing (detectTapGestures skips launching it). */
@JvmField
val NoPressGesture: suspend PressGestureScope.(Long) -> Unit = { }

/**
 * Compose's waitForUpOrCancellation: the change when every pointer of an event went up, or null when a
 * change was consumed (at [pass], or by the Final pass of the same event). Nothing is laid out, so
 * no pointer leaves the bounds.
 */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.isNotEmpty() && event.changes.all { PointerEventKt.changedToUp(it) }) return event.changes[0]
        if (event.changes.any { it.isConsumed }) return null
        if (awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed }) return null
    }
}

/** TapGestureDetector's consumeUntilUp: consumes every change until an event has no pressed pointer. */
suspend fun AwaitPointerEventScope.consumeUntilUp() {
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}

/** DragGestureDetector's isPointerUp: [pointerId] is missing from the event or not pressed. */
fun isPointerUp(event: androidx.compose.ui.input.pointer.PointerEvent, pointerId: Long): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true

/**
 * Drags: after a down, once the pointer has moved past the touch slop, [onDrag] gets each move
 * (the change and its movement as a packed Offset) and [onDragEnd] runs when the pointer is up.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragEnd: () -> Unit,
    onDrag: (PointerInputChange, Long) -> Unit,
) {
    val slop = viewConfiguration.touchSlop
    awaitEachGesture {
        val down = awaitDown()
        var dragging = false
        var travelled = 0L
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                if (dragging) onDragEnd()
                break
            }
            val delta = PointerEventKt.positionChange(change)
            if (!dragging) {
                travelled = Offset.plus(travelled, delta)
                if (Offset.getDistance(travelled) <= slop) continue
                dragging = true
            }
            onDrag(change, delta)
        }
    }
}

/** What a press handler may wait for: the pointer's release, or the gesture's cancellation. */
interface PressGestureScope : Density {
    suspend fun awaitRelease()
    suspend fun tryAwaitRelease(): Boolean
}

/** The press scope detectTapGestures gives onPress: reset at each down, released or cancelled at its end. */
class PressGestureScopeImpl(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** A new press: waiters suspend until [release] or [cancel]. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw java.util.concurrent.CancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/**
 * detectTapGestures' per-gesture block: at a down, onPress runs (in [launchScope]) with the press
 * scope; a press held for the long-press timeout calls onLongPress; a release calls onTap, or, when
 * [onDoubleTap] is set and a second tap follows within the double-tap timeout, onDoubleTap.
 * Offsets are packed Offsets.
 */
suspend fun AwaitPointerEventScope.tapGesture(
    launchScope: CoroutineScope,
    onPress: (suspend PressGestureScope.(Long) -> Unit)?,
    onDoubleTap: ((Long) -> Unit)?,
    onLongPress: ((Long) -> Unit)?,
    onTap: ((Long) -> Unit)?,
    pressScope: PressGestureScopeImpl,
) {
    val down = awaitDown()
    down.consume()
    var pressJob: Job = launchScope.launch(start = CoroutineStart.UNDISPATCHED) {
        pressScope.reset()
        if (onPress != null) pressScope.onPress(down.position)
    }
    val longPressTimeout = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    val up = awaitUpOrLongPress(down, longPressTimeout)
    if (up == null) {
        // Held past the long-press timeout (or cancelled): a long press, then wait for the release.
        if (onLongPress != null && currentEvent.changes.any { it.id == down.id && it.pressed }) {
            onLongPress(down.position)
            awaitUpOrLongPress(down, Long.MAX_VALUE)?.consume()
            pressScope.release()
        } else {
            pressScope.cancel()
        }
        return
    }
    up.consume()
    pressScope.release()
    if (onDoubleTap == null) {
        onTap?.invoke(up.position)
        return
    }
    val doubleTapTimeout = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    val secondDown = awaitDownWithin(up.uptimeMillis + doubleTapTimeout)
    if (secondDown == null) {
        onTap?.invoke(up.position)
        return
    }
    pressJob = launchScope.launch(start = CoroutineStart.UNDISPATCHED) {
        pressScope.reset()
        if (onPress != null) pressScope.onPress(secondDown.position)
    }
    val secondUp = awaitUpOrLongPress(secondDown, longPressTimeout)
    if (secondUp == null) {
        pressScope.cancel()
        return
    }
    secondUp.consume()
    pressScope.release()
    onDoubleTap(secondUp.position)
    pressJob.join()
}

/**
 * The release of [down]'s pointer, or null when it is still held at [timeoutMillis] past the down
 * (timed by the events' uptimes: the pointer stand-in's scope has no withTimeout).
 */
private suspend fun AwaitPointerEventScope.awaitUpOrLongPress(down: PointerInputChange, timeoutMillis: Long): PointerInputChange? {
    while (true) {
        val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id } ?: return null
        if (!change.pressed) return change
        if (timeoutMillis != Long.MAX_VALUE && change.uptimeMillis - down.uptimeMillis >= timeoutMillis) return null
    }
}

/** A down whose time is before [deadline], or null when the first event past the deadline comes first. */
private suspend fun AwaitPointerEventScope.awaitDownWithin(deadline: Long): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.firstOrNull() ?: continue
        if (change.uptimeMillis > deadline) return null
        if (PointerEventKt.changedToDown(change)) return change
    }
}

/**
 * [tapGesture] as the suspend block awaitEachGesture runs, invoked as (scope, continuation) — the
 * form the recovered code builds (onPress is a suspend (scope, offset) function, the others take
 * the offset).
 */
class TapGestureLoop(
    private val launchScope: CoroutineScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>?,
    private val onDoubleTap: Function1<Any?, Any?>?,
    private val onLongPress: Function1<Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>?,
    private val pressScope: PressGestureScopeImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val press = onPress as (suspend PressGestureScope.(Long) -> Unit)?
        val block: suspend () -> Unit = {
            (scope as AwaitPointerEventScope).tapGesture(
                launchScope, press, onDoubleTap?.let { f -> { o: Long -> f(o); Unit } },
                onLongPress?.let { f -> { o: Long -> f(o); Unit } }, onTap?.let { f -> { o: Long -> f(o); Unit } },
                pressScope,
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
