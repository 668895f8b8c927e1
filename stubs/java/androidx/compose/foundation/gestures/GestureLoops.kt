// Stand-in for Jetpack Compose Foundation's gesture detectors (not served here): awaitEachGesture
// (ForEachGesture.kt), DragGestureDetector's isPointerUp, and detectTapGestures' press scope and the
// waits its loop calls (TapGestureDetector.kt; the loops themselves are the first commit's
// TransferCoroutine and DragFlingContinuation).
// Over the pointer stand-ins: a down is a change that became pressed, an up one that was released.
@file:JvmName("GestureLoops")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex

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
