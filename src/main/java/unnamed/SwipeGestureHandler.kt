/*
 * Handles one pointer gesture. It waits for the first touch, follows that pointer through each
 * event and adds up its movement. A mostly rightward drag past 16 units calls
 * completionCallback(true) once, and from then on every event launches SwipeDragUpdate to move the
 * progress and fade. On release it launches SwipeRelease, telling it whether the drag passed 12%
 * of the threshold. Loop locals are copied into fields before each suspension, and label 2
 * restores them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names this file calls the joined types and members by (see stubs/README.md).
import unnamed.SwipeCallback as UnitCallback
import unnamed.AnimatableValue as AnimatedValue
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.SwipeAction as ActionSlot
import kotlin.jvm.internal.Ref.LongRef as LongBox
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventBatch
import unnamed.OffsetValue as PackedOffset

/**
 * Reads the animatable's current value.
 */
private fun AnimatedValue.currentValue(): Any? = value
private var LongBox.value: Long
    get() = element
    set(value) { element = value }
/** AwaitPointerEventScope.awaitPointerEvent(pass), its continuation passed explicitly (COROUTINE_SUSPENDED until an event comes). */
private fun PointerScope.awaitPointerEvent(pass: PointerPass, continuation: Continuation<*>): Any? =
    (suspend { awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<PointerEventBatch>)
// Offset's minus and plus over packed offsets.
private fun PackedOffset.Companion.subtract(a: Long, b: Long): Long = androidx.compose.ui.geometry.Offset.minus(a, b)
private fun PackedOffset.Companion.add(a: Long, b: Long): Long = androidx.compose.ui.geometry.Offset.plus(a, b)

class SwipeGestureHandler(
    val completionCallback: UnitCallback,
    val progressState: AnimatedValue,
    val threshold: Float,
    val coroutineScope: TaskScope,
    val offsetState: AnimatedValue,
    val releaseAction: ActionSlot,
    continuation: Continuation<*>?
) : RestrictedLambdaBase(continuation), BinaryFunction {
    // These fields carry the loop's locals across each suspension.
    var activePointerId: LongBox? = null
    var aggregateOffset: Long = 0L
    var swipeTriggered: Int = 0
    var label: Int = 0
    var scope: Any? = null

    // Starts a fresh copy bound to this pointer scope.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val pointerScope = scope as PointerScope
        return (this.create(continuation as Continuation<*>, pointerScope) as SwipeGestureHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(oc: Any?): Any? {
        val scope = this.scope as PointerScope
        // The first two values gate the trigger; the two fractions of `threshold` cap the drag and
        // set the distance at which the fade reaches 0.
        val horizontalThreshold = 16f
        val directionThreshold = 1.35f
        val maxDragFraction = 0.35f
        val settleFraction = 0.22f
        var swipeTriggered: Int
        var aggregateOffset: Long
        val activePointerId: LongBox
        var batch: Any?
        if (label == 2) {
            swipeTriggered = this.swipeTriggered
            aggregateOffset = this.aggregateOffset
            activePointerId = this.activePointerId as LongBox
            ResultChecks.throwOnFailure(oc)
            batch = oc
        } else {
            val down: Any?
            if (label == 0) {
                ResultChecks.throwOnFailure(oc)
                this.scope = scope
                label = 1
                down = GestureAwait.awaitFirstDown(scope, this, 2)
                if (down === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (label == 1) {
                ResultChecks.throwOnFailure(oc)
                down = oc
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The holder lets the tracked id be replaced when the first pointer lifts and another
            // stays down.
            activePointerId = LongBox()
            activePointerId.value = (down as PointerChange).id
            aggregateOffset = 0L
            swipeTriggered = 0
            this.scope = scope
            this.activePointerId = activePointerId
            this.aggregateOffset = aggregateOffset
            this.swipeTriggered = swipeTriggered
            label = 2
            batch = scope.awaitPointerEvent(PointerPass.Main, this)
            if (batch === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        while (true) {
            val changes = (batch as PointerEventBatch).changes
            // Follow the tracked pointer, or fall back to any pointer that is still down.
            var event = changes.firstOrNull { PointerIdentity.same(it.id, activePointerId.value) }
            if (event == null) {
                event = changes.firstOrNull { it.pressed }
                if (event != null) {
                    activePointerId.value = event.id
                }
            }
            if (event != null && event.pressed) {
                val step = PackedOffset.subtract(event.position, event.previousPosition)
                aggregateOffset = PackedOffset.add(aggregateOffset, step)
                // Needs x above 16 and |x| above 1.35 × |y|. For example, (20, 10) triggers
                // because 20 > 13.5, while (20, 15) does not because 20 < 20.25. A leftward drag
                // never triggers.
                if (swipeTriggered == 0 && PackedOffset.x(aggregateOffset) > horizontalThreshold && Math.abs(PackedOffset.x(aggregateOffset)) > Math.abs(PackedOffset.y(aggregateOffset)) * directionThreshold) {
                    this.completionCallback.invoke(true)
                    swipeTriggered = 1
                }
                if (swipeTriggered != 0) {
                    val current = PackedOffset.x((progressState.currentValue() as PackedOffset).packed)
                    // The drag adds this step's x to the current progress x and is clamped to [0,
                    // 0.35 × threshold]. With a threshold of 100, a clamped 11 gives progress 0.5
                    // and fade 0.5, and the fade reaches 0 at 22.
                    val dragDistance = PackedOffset.x(step) + current
                    val clampedOffset = MathUtil.clamp(dragDistance, 0f, threshold * maxDragFraction)
                    val progress = clampedOffset / (threshold * settleFraction)
                    val fade = 1f - MathUtil.clamp(progress, 0f, 1f)
                    // The update is launched, not awaited, so the gesture loop keeps reading
                    // events.
                    CoroutineBuilders.launch(coroutineScope, null, null, SwipeDragUpdate(progressState, clampedOffset, offsetState, fade, null), 3)
                    // Moves are consumed only after the swipe has triggered.
                    if (PointerChanges.positionChanged(event)) {
                        event.consume()
                    }
                }
                // The loop continues while any pointer is pressed. A batch without a pressed
                // tracked pointer ends the gesture.
                if (changes.any { it.pressed }) {
                    this.scope = scope
                    this.activePointerId = activePointerId
                    this.aggregateOffset = aggregateOffset
                    this.swipeTriggered = swipeTriggered
                    label = 2
                    batch = scope.awaitPointerEvent(PointerPass.Main, this)
                    if (batch === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    continue
                }
            }
            break
        }
        // An untriggered gesture ends without a release animation.
        if (swipeTriggered == 0) return Unit
        val releaseDragDistance = PackedOffset.x((progressState.currentValue() as PackedOffset).packed)
        // A swipe settles when its x is past 12% of the threshold; for example, with a threshold
        // of 100 it must be above 12.
        val settled = releaseDragDistance > threshold * 0.12f
        CoroutineBuilders.launch(coroutineScope, null, null, SwipeRelease(settled, offsetState, progressState, releaseAction, completionCallback, null), 3)
        return Unit
    }

    // The pointer scope is kept so that invokeSuspend can read it at label 0.
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val handler = SwipeGestureHandler(completionCallback, progressState, threshold, coroutineScope, offsetState, releaseAction, continuation)
        handler.scope = value
        return handler
    }
}
