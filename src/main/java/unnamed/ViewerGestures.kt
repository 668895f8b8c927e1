// The zoomable image's two pointer-input blocks (MediaDetailsKt.kt ZoomableImage): double-tap zoom, and
// pinch / pan / single tap. Both read the pointer events of the image's area through the pointer-input
// scope's awaitPointerEvent, and write the image's scale and pan states, which its graphics layer reads.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Zoom limits. */
private const val MIN_SCALE = 1.0f
private const val MAX_SCALE = 5.0f

/** A second tap counts as a double tap when it comes down within this time of the first tap's release, this close to it. */
private const val DOUBLE_TAP_TIMEOUT_MS = 300L
private const val DOUBLE_TAP_SLOP_PX = 100.0f

/** Movement beyond this many pixels turns a touch from a tap into a drag. */
private const val TOUCH_SLOP_PX = 18.0f


/** Runs block in the pointer-input scope's event scope (awaitPointerEventScope). */
private suspend fun PointerInputScope.eachEvent(block: suspend (AwaitPointerEventScope) -> Unit) {
    awaitPointerEventScope { block(this) }
}

/** The next event in which some pointer went down. */
private suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.any { PointerEventKt.changedToDownIgnoreConsumed(it) }) return event
    }
}

private fun distance(a: Long, b: Long): Float {
    val dx = Offset.getX(a) - Offset.getX(b)
    val dy = Offset.getY(a) - Offset.getY(b)
    return Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
}

/** The centre of the container (the image's area), from its packed IntSize. */
private fun containerCenter(containerSize: MutableState<Any?>): Long {
    val packed = (containerSize.value as IntSizeValue).packed
    return Offset.pack((packed shr 32).toInt() / 2.0f, (packed and 0xffffffffL).toInt() / 2.0f)
}

/**
 * The pan after zooming from oldScale to newScale around focus (a point in the image's area), plus pan:
 * the content point under focus stays under it. The layer scales about the centre, so a point p (from the
 * centre) shows at p * scale + offset.
 */
private fun zoomedOffset(offset: Long, focus: Long, center: Long, oldScale: Float, newScale: Float, pan: Long): Long {
    val fx = Offset.getX(focus) - Offset.getX(center)
    val fy = Offset.getY(focus) - Offset.getY(center)
    val ratio = newScale / oldScale
    val x = fx - (fx - OffsetValue.x(offset)) * ratio + Offset.getX(pan)
    val y = fy - (fy - OffsetValue.y(offset)) * ratio + Offset.getY(pan)
    return OffsetValues.of(x, y)
}

/**
 * Double tap: zoomed in, the image goes back to 1x and centred; at 1x it zooms to 2.5x (ProgressAnimator).
 * gestureActive is true while a finger is down on the image. onZoomChanged hears whether the image is now
 * zoomed (the pager stops paging while it is).
 */
class TapGestureHandler(private val onZoomChanged: (Any?) -> Unit, private val gestureActive: MutableState<Any?>,
    private val scale: MutableState<Float>, private val offset: MutableState<Any?>, private val contentSize: Long,
    private val containerSize: MutableState<Any?>, completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.eachEvent { events ->
            var lastTapUp = Long.MIN_VALUE
            var lastTapPosition = 0L
            while (true) {
                val down = events.awaitDown()
                val first = down.changes.first { PointerEventKt.changedToDownIgnoreConsumed(it) }
                gestureActive.value = true
                var tap = down.changes.size == 1
                var up: PointerInputChange? = null
                while (up == null) {
                    val event = events.awaitPointerEvent()
                    if (event.changes.size > 1) tap = false
                    val change = event.changes.firstOrNull { it.id == first.id } ?: break
                    if (distance(change.position, first.position) > TOUCH_SLOP_PX) tap = false
                    if (!change.pressed) up = change
                    if (event.changes.none { it.pressed }) break
                }
                gestureActive.value = false
                if (!tap || up == null) {
                    lastTapUp = Long.MIN_VALUE
                    continue
                }
                val isDouble = lastTapUp != Long.MIN_VALUE && first.uptimeMillis - lastTapUp <= DOUBLE_TAP_TIMEOUT_MS &&
                    distance(first.position, lastTapPosition) <= DOUBLE_TAP_SLOP_PX
                if (isDouble) {
                    toggleZoom()
                    lastTapUp = Long.MIN_VALUE
                } else {
                    lastTapUp = up.uptimeMillis
                    lastTapPosition = up.position
                }
            }
        }
    }

    /** The first commit's double-tap zoom: above 1x back to 1x (220 ms), otherwise to 2.5x (240 ms). */
    private suspend fun toggleZoom() {
        ProgressAnimator(onZoomChanged, scale, offset, contentSize, containerSize).invoke()
    }
}

/**
 * Pinch and pan: two fingers scale the image within [1, 5] around their centre and move it; one finger
 * pans it while it is zoomed (at 1x a one-finger drag is left to the pager). The pan always stays within
 * what the scaled image overhangs. A touch that neither moved nor used a second finger is a tap: onTap
 * (show or hide the bars), except for the second tap of a double tap. A pinch that ends barely zoomed
 * settles back to 1x, animated in coroutineScope.
 */
class TransformGestureHandler(private val coroutineScope: CoroutineScope, private val onZoomChanged: (Any?) -> Unit,
    private val scale: MutableState<Float>, private val offset: MutableState<Any?>, private val contentSize: Long,
    private val containerSize: MutableState<Any?>, private val onTap: () -> Unit, completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.eachEvent { events ->
            var lastTapUp = Long.MIN_VALUE
            while (true) {
                val down = events.awaitDown()
                val downTime = down.changes.first { PointerEventKt.changedToDownIgnoreConsumed(it) }.uptimeMillis
                var multiTouch = down.changes.size > 1
                var pastSlop = false
                var totalPan = 0L
                var upTime = downTime
                while (true) {
                    val event = events.awaitPointerEvent()
                    val pressed = event.changes.filter { it.pressed && it.previousPressed }
                    if (pressed.size > 1) multiTouch = true
                    if (pressed.isNotEmpty()) {
                        val zoom = spanChange(pressed)
                        val pan = centroid(pressed, current = true).let { Offset.minus(it, centroid(pressed, current = false)) }
                        totalPan = Offset.plus(totalPan, pan)
                        if (!pastSlop && (distance(totalPan, 0L) > TOUCH_SLOP_PX || zoom != 1.0f)) pastSlop = true
                        if (pastSlop && (pressed.size > 1 || scale.value > MIN_SCALE)) {
                            transform(centroid(pressed, current = true), zoom, pan)
                            pressed.forEach { it.consume() }
                        }
                    }
                    if (event.changes.none { it.pressed }) {
                        upTime = event.changes.maxOf { it.uptimeMillis }
                        break
                    }
                }
                if (!pastSlop && !multiTouch) {
                    val secondOfDouble = lastTapUp != Long.MIN_VALUE && downTime - lastTapUp <= DOUBLE_TAP_TIMEOUT_MS
                    lastTapUp = if (secondOfDouble) Long.MIN_VALUE else upTime
                    if (!secondOfDouble) onTap()
                } else {
                    lastTapUp = Long.MIN_VALUE
                    settle()
                }
            }
        }
    }

    /** The ratio of the fingers' mean distance from their centre now to before (1 for one finger). */
    private fun spanChange(changes: List<PointerInputChange>): Float {
        if (changes.size < 2) return 1.0f
        val now = span(changes, current = true)
        val before = span(changes, current = false)
        return if (before <= 0.0f || now <= 0.0f) 1.0f else now / before
    }

    private fun span(changes: List<PointerInputChange>, current: Boolean): Float {
        val center = centroid(changes, current)
        return changes.map { distance(if (current) it.position else it.previousPosition, center) }.average().toFloat()
    }

    private fun centroid(changes: List<PointerInputChange>, current: Boolean): Long {
        var x = 0.0f
        var y = 0.0f
        for (change in changes) {
            val p = if (current) change.position else change.previousPosition
            x += Offset.getX(p)
            y += Offset.getY(p)
        }
        return Offset.pack(x / changes.size, y / changes.size)
    }

    private fun transform(focus: Long, zoom: Float, pan: Long) {
        val oldScale = scale.value
        val newScale = (oldScale * zoom).coerceIn(MIN_SCALE, MAX_SCALE)
        val moved = zoomedOffset(readOffset(offset), focus, containerCenter(containerSize), oldScale, newScale, pan)
        val wasZoomed = oldScale > MIN_SCALE
        scale.value = newScale
        writeOffset(offset, clampPanOffset(contentSize, containerSize, moved, newScale))
        if (wasZoomed != newScale > MIN_SCALE) onZoomChanged(newScale > MIN_SCALE)
    }

    /** Barely zoomed (under 1.05x) after a gesture: animate back to 1x and centre. */
    private fun settle() {
        val from = scale.value
        if (from <= MIN_SCALE || from >= 1.05f) return
        coroutineScope.launch {
            animateFloatTo(from, MIN_SCALE, 160) { value ->
                val next = (value as Float).coerceAtLeast(MIN_SCALE)
                writeOffset(offset, clampPanOffset(contentSize, containerSize, readOffset(offset), next))
                scale.value = next
            }
            writeOffset(offset, 0L)
            onZoomChanged(false)
        }
    }
}
