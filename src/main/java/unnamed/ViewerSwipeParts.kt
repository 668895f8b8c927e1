// The viewer page's vertical swipe (the first commit's SwipeSettleContinuation) and the details strip's sideways
// swipe (SwipeGestureHandler): the pointer inputs that run them for each gesture, and the blocks they launch while
// dragging and on release. The pan animatable (anchor) holds
// the page's drag offset (an OffsetValue); the dismiss animatable holds the details progress (0 in fullscreen,
// 1 with the details open).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The swipe loop's callbacks and its prototype's completion (none), as SwipeSettleContinuation.kt imports them (ek1, ck1, di0). */
typealias SwipeCallback = Function1<Any?, Any?>
typealias SwipeAction = Function0<Any?>
typealias SwipeCompletion = Continuation<Any?>?

/**
 * The page's pointer input: each gesture on the page runs the swipe loop (a fresh copy of [swipe] per gesture,
 * as its create gives).
 */
class PageSwipeInput(private val swipe: SwipeSettleContinuation) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> swipe.invoke(this, cont) }
        }
    }

    companion object {
        /** The modifier with the page's swipe, restarted when its distance or its direction (reverse with the details open) changes. */
        @JvmStatic fun on(modifier: Modifier, swipe: SwipeSettleContinuation): Modifier =
            SuspendingPointerInputFilterKt.pointerInput(modifier, Pair(swipe.maxDistance, swipe.reverse), PageSwipeInput(swipe) as Function2<Any?, Any?, Any?>)
    }
}

/** A block the swipe loop launches: launch calls it with (scope, continuation); it runs [run]. */
abstract class SwipeTask : Function2<Any?, Any?, Any?> {
    protected abstract suspend fun run()

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * While dragging: the content follows the drag (anchor snaps to the offset: a packed offset from the page's swipe,
 * a sideways distance from the details strip's) and the details progress to [progress].
 */
class SwipeDragUpdate(private val anchor: AnimatableValue, private val offset: Long, private val progressState: AnimatableValue, private val progress: Float,
    completion: Any?) : SwipeTask() {
    constructor(anchor: AnimatableValue, dx: Float, progressState: AnimatableValue, progress: Float, completion: Any?) :
        this(anchor, Offset.pack(dx, 0.0f), progressState, progress, completion)

    override suspend fun run() {
        anchor.snapTo(OffsetValue(offset))
        progressState.snapTo(progress)
    }
}

/**
 * A release that does nothing (or a second finger): the page springs back and the details progress returns to
 * where the mode has it (1 with the details open, that is in reverse, else 0); the drag is over.
 */
class SwipeSettleBack private constructor(private val anchor: AnimatableValue, private val progressState: AnimatableValue, private val reverse: Boolean,
    private val onDragging: Function1<Any?, Any?>, completion: Any?, marker: Unit) : SwipeTask() {
    constructor(anchor: AnimatableValue, progressState: AnimatableValue, reverse: Boolean, onDragging: Function1<Any?, Any?>, completion: Any?) :
        this(anchor, progressState, reverse, onDragging, completion, Unit)
    constructor(progressState: AnimatableValue, reverse: Boolean, anchor: AnimatableValue, onDragging: Function1<Any?, Any?>, completion: Any?) :
        this(anchor, progressState, reverse, onDragging, completion, Unit)

    override suspend fun run() {
        anchor.animateTo(OffsetValue(Offset.Zero))
        progressState.animateTo(if (reverse) 1.0f else 0.0f)
        onDragging.invoke(false)
    }
}

/**
 * Release after an upward drag (kind 19; the loop has already opened the details): the page springs back and the
 * details progress completes; the drag is over.
 */
class DismissTaskLambda(private val progressState: AnimatableValue, private val anchor: AnimatableValue, private val onDragging: Function1<Any?, Any?>,
    completion: Any?, private val kind: Int) : SwipeTask() {
    override suspend fun run() {
        if (kind != 19) throw IllegalStateException("kind $kind")
        anchor.animateTo(OffsetValue(Offset.Zero))
        progressState.animateTo(1.0f)
        onDragging.invoke(false)
    }
}

/**
 * Release after a downward drag with the details open (kind 12): onSettle closes them, the page springs back
 * and the details progress returns to 0; the drag is over.
 */
class SettleTaskLambda(private val progressState: AnimatableValue, private val anchor: AnimatableValue, private val onSettle: Function0<Any?>,
    private val onDragging: Function1<Any?, Any?>, completion: Any?, private val kind: Int) : SwipeTask() {
    override suspend fun run() {
        if (kind != 12) throw IllegalStateException("kind $kind")
        onSettle.invoke()
        anchor.animateTo(OffsetValue(Offset.Zero))
        progressState.animateTo(0.0f)
        onDragging.invoke(false)
    }
}

/**
 * Release after a downward drag in fullscreen: the page slides on down by the whole distance from where it was let
 * go, then onCancel leaves the viewer; the drag is over.
 */
class SwipeReleaseAnimation(private val anchor: AnimatableValue, private val releasedAt: Long, private val maxDistance: Float,
    private val onDragging: Function1<Any?, Any?>, private val onCancel: Function0<Any?>, completion: Any?) : SwipeTask() {
    override suspend fun run() {
        anchor.animateTo(OffsetValue(Offset.pack(Offset.getX(releasedAt), Offset.getY(releasedAt) + maxDistance)))
        onCancel.invoke()
        onDragging.invoke(false)
    }
}

/**
 * Release of the details strip's sideways swipe: past the settle distance releaseAction runs (back to fullscreen);
 * either way the strip springs back and the drag is over (the details progress then goes where the mode has it).
 */
class SwipeRelease(private val settled: Boolean, private val progressState: AnimatableValue, private val anchor: AnimatableValue,
    private val releaseAction: Function0<Any?>, private val onDragging: Function1<Any?, Any?>, completion: Any?) : SwipeTask() {
    override suspend fun run() {
        if (settled) releaseAction.invoke()
        anchor.animateTo(OffsetValue(Offset.Zero))
        onDragging.invoke(false)
    }
}
