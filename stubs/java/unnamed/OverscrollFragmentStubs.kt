// Stand-ins for pieces of Compose Foundation's Android overscroll (AndroidOverscroll.android.kt) that the first commit's
// AndroidOverscrollEffect builds under the names it gives them: its draw modifier and its pointer-tracking block.
// Nothing is drawn in this host, and no job reaches them.
package unnamed

import androidx.compose.foundation.EdgeEffectWrapper
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The modifier that draws the edge effects over the content: DrawStretchOverscrollModifier from API 31 (no
 * [config]), DrawGlowOverscrollModifier before (with it). It keeps what it would draw from.
 */
class OverscrollDrawModifier(
    @JvmField val overscrollEffect: OverscrollEffect,
    @JvmField val edgeEffects: EdgeEffectWrapper,
    @JvmField val config: OverscrollConfiguration? = null,
) : Modifier.Element

/**
 * The overscroll's pointerInput block: for each gesture, tracks the pointer that went down (or, once it is up, another
 * pressed one), reporting its id and position to [onPointer]; the id goes back to null when no pointer is pressed,
 * the position stays until the next down.
 */
class OverscrollPointerBlock(private val onPointer: (Long?, Offset?) -> Unit) : Function2<Any?, Any?, Any?> {
    private var pointerId: Long? = null
    private var position: Offset? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { track(scope as PointerInputScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun track(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown(false, PointerEventPass.Main)
            report(down.id, Offset(down.position))
            do {
                val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                val change = pressed.firstOrNull { it.id == pointerId } ?: pressed.firstOrNull()
                if (change != null) report(change.id, Offset(change.position))
            } while (pressed.isNotEmpty())
            report(null, position)
        }
    }

    private fun report(id: Long?, at: Offset?) {
        pointerId = id
        position = at
        onPointer(id, at)
    }
}
