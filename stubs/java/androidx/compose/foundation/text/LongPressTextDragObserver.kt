// Stand-in for Jetpack Compose Foundation's text drag gestures (LongPressTextDragObserver.kt, not
// served here): TextDragObserver and the two pointer loops that detectDownAndDragGesturesWithObserver
// launches (TextDragGestureBlock, kind 1 the down/up loop, kind 2 the drag loop), over the pointer
// stand-ins. Points and deltas are packed Offsets.
@file:JvmName("LongPressTextDragObserverKt")

package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.awaitDown
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

interface TextDragObserver {
    fun onDown(point: Long)
    fun onUp()
    fun onStart(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** Each down reports onDown at its position, then onUp once that pointer is released. */
suspend fun PointerInputScope.detectPreDragGesturesWithObserver(observer: TextDragObserver) {
    awaitEachGesture {
        val down = awaitDown()
        observer.onDown(down.position)
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
        observer.onUp()
    }
}

/**
 * A drag starts once the pointer has moved past the touch slop (onStart at the down position),
 * reports each move (onDrag) and ends at the release (onStop), or onCancel when the pointer is lost.
 */
suspend fun PointerInputScope.detectDragGesturesWithObserver(observer: TextDragObserver) {
    val slop = viewConfiguration.touchSlop
    awaitEachGesture {
        val down = awaitDown()
        var dragging = false
        var travelled = 0L
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null) {
                if (dragging) observer.onCancel()
                break
            }
            if (!change.pressed) {
                if (dragging) observer.onStop()
                break
            }
            val delta = PointerEventKt.positionChange(change)
            if (!dragging) {
                travelled = Offset.plus(travelled, delta)
                if (Offset.getDistance(travelled) <= slop) continue
                dragging = true
                observer.onStart(down.position)
            }
            observer.onDrag(delta)
        }
    }
}

/** The blocks detectDownAndDragGesturesWithObserver launches on [scope]: kind 1 the down/up loop, kind 2 the drags. */
class TextDragGestureBlock(
    private val scope: PointerInputScope,
    private val observer: TextDragObserver,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        if (kind == 1) scope.detectPreDragGesturesWithObserver(observer) else scope.detectDragGesturesWithObserver(observer)
    }
}
