/*
 * Runs one tap gesture as a resumable coroutine over a pointer-event scope, turning a press into
 * press-reset, press-start and press-end tasks and then into a tap, double-tap or long-press
 * callback. A TransferCoroutine built with the handlers acts as a factory: invoke makes a fresh
 * copy through create, which stores the gesture scope in receiver, and then drives its
 * invokeSuspend. invokeSuspend waits for a first down and races its release against the long-press
 * timeout. When a double-tap handler is present, it then waits for a second down and runs the
 * second tap under further timeouts. Before each suspending call, locals that must outlive the
 * suspension go into the saved fields and label, and the matching label branch reads them back on
 * resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names this file calls the joined types and members by (see stubs/README.md). This is Compose
// Foundation's detectTapGestures per-gesture loop (TapGestureDetector.kt) compiled into a coroutine.
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.picker.Action3 as ContentLambda
import unnamed.SwipeCallback as UnitCallback
import androidx.compose.foundation.gestures.PressGestureScopeImpl as SharedScope
import unnamed.AnyContinuation as ContinuationHandle
import unnamed.RestrictedLambdaBase as CoroutineBody
import unnamed.TapValueRef as ValueRef
import unnamed.rj0 as CoroutineState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as GestureScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as GestureTimeoutException
import androidx.compose.ui.platform.ViewConfiguration as GestureConfig
import unnamed.OffsetValue as PointOffset

/**
 * Maps value onto the holder's element, so each read or write goes to that single shared slot.
 */
private var ValueRef.value: Any?
    get() = element
    set(value) { element = value }
/**
 * invokeSuspend reads the long-press timeout once per gesture and the double-tap timeout once
 * after the first release.
 */
private fun GestureScope.config(): GestureConfig = viewConfiguration
private fun GestureConfig.longPressTimeout(): Long = longPressTimeoutMillis
private fun GestureConfig.doubleTapTimeout(): Long = doubleTapTimeoutMillis
/** AwaitPointerEventScope.withTimeout(timeMillis, block), its continuation passed explicitly. */
@Suppress("UNCHECKED_CAST")
private fun GestureScope.runWithTimeout(timeMillis: Long, block: Any?, continuation: Any?): Any? =
    (suspend { withTimeout(timeMillis, block as suspend GestureScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
/** AwaitPointerEventScope.withTimeoutOrNull(timeMillis, block), its continuation passed explicitly. */
@Suppress("UNCHECKED_CAST")
private fun GestureScope.runWithTimeoutOrNull(timeMillis: Long, block: Any?, continuation: Any?): Any? =
    (suspend { withTimeoutOrNull(timeMillis, block as suspend GestureScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/**
 * Holds the gesture handlers plus the spilled state of a single run; the press tasks are launched
 * on scope so the pointer loop never waits for them.
 */
class TransferCoroutine(
    val scope: TaskScope,
    val onPress: ContentLambda,
    val onLongPress: UnitCallback?,
    val onDoubleTap: UnitCallback?,
    val onTap: UnitCallback,
    val pressScope: SharedScope,
    completion: ContinuationHandle
) : CoroutineBody(completion), BinaryFunction {
    // savedValue holds the first down at label 2 and the tap holder at labels 3 to 5; savedOther
    // holds the tap holder at label 2 and the second down at label 5.
    var savedValue: Any? = null
    var savedOther: Any? = null
    // Set only for label 2, where it is read back as ref; it must be the same holder as
    // savedOther, because the release is written through ref and read through tapRef.
    var savedRef: ValueRef? = null
    // Carries the long-press timeout across suspensions, so the second-tap wait at label 5 reuses
    // the value chosen for the first press.
    var timeoutMillis = 0L
    // Values 0 to 6; any other value on resume ends in the illegal-state branch.
    var label = 0
    // The gesture scope for this run, set by create; it is nulled before label 6, whose branch
    // never reads it.
    var receiver: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val gesture = value as GestureScope
        // The shared instance is never run itself; each call runs a fresh copy, so concurrent
        // gestures do not share spill fields.
        return (create(completion as ContinuationHandle, gesture) as TransferCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val onTap = this.onTap
        val pressScope = this.pressScope
        // Only completion differs from the factory; receiver is filled in next.
        val coroutine = TransferCoroutine(scope, onPress, onLongPress, onDoubleTap, onTap, pressScope, completion)
        coroutine.receiver = value
        return coroutine
    }

    // Resumable state machine: `label` selects where execution continues after each suspension.
    override fun invokeSuspend(result: Any?): Any? {
        // Fields are snapshotted into locals once, and every branch below works from these copies.
        val label = this.label
        val scope = this.scope
        val onPress = this.onPress
        val onTap = this.onTap
        val onLongPress = this.onLongPress
        val pressScope = this.pressScope
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // The nested labelled run blocks act as jump targets: return@lN continues just after block
        // lN. For example, return@l1 goes straight to return Unit and skips the press-end launch
        // that closes l1.
        run l1@{
            run l2@{
                lateinit var gesture: GestureScope
                lateinit var secondDown: PointerChange
                lateinit var tapRef: ValueRef
                run l3@{
                    var timeout = 0L
                    var secondResult: Any? = null
                    run l4@{
                        run l5@{
                            run l6@{
                                lateinit var down: PointerChange
                                run l7@{
                                    run l8@{
                                        lateinit var ref: ValueRef
                                        var released: Any? = null
                                        run l9@{
                                            val firstDown: Any?
                                            when (label) {
                                                // Fresh start: if awaitFirstPress answers without
                                                // suspending, execution falls out of the when with
                                                // the down already in hand.
                                                0 -> {
                                                    ResultChecks.throwOnFailure(result)
                                                    gesture = this.receiver as GestureScope
                                                    this.receiver = gesture
                                                    this.label = 1
                                                    firstDown = GestureDetection.awaitFirstPress(gesture, this, 3)
                                                    if (firstDown === suspended) {
                                                        return suspended
                                                    }
                                                }
                                                1 -> {
                                                    gesture = this.receiver as GestureScope
                                                    ResultChecks.throwOnFailure(result)
                                                    firstDown = result
                                                }
                                                // A normal release result falls out of l9 into the
                                                // release handling. A timeout carried in result is
                                                // caught and jumps past l8 into the long-press
                                                // branch.
                                                2 -> {
                                                    timeout = this.timeoutMillis
                                                    ref = this.savedRef as ValueRef
                                                    tapRef = this.savedOther as ValueRef
                                                    down = this.savedValue as PointerChange
                                                    gesture = this.receiver as GestureScope
                                                    try {
                                                        ResultChecks.throwOnFailure(result)
                                                        released = result
                                                        return@l9
                                                    } catch (timeoutError: GestureTimeoutException) {
                                                        return@l8
                                                    }
                                                }
                                                // The drain after a long press has finished, so
                                                // control goes to the press-end launch that follows
                                                // l6.
                                                3 -> {
                                                    timeout = this.timeoutMillis
                                                    tapRef = this.savedValue as ValueRef
                                                    gesture = this.receiver as GestureScope
                                                    ResultChecks.throwOnFailure(result)
                                                    return@l6
                                                }
                                                // secondResult is the second down, or null if the
                                                // double-tap window closed without one.
                                                4 -> {
                                                    timeout = this.timeoutMillis
                                                    tapRef = this.savedValue as ValueRef
                                                    gesture = this.receiver as GestureScope
                                                    ResultChecks.throwOnFailure(result)
                                                    secondResult = result
                                                    return@l4
                                                }
                                                // A finished second-tap block ends the gesture. A
                                                // timeout jumps past l3, where the first tap and
                                                // then a long press are reported.
                                                5 -> {
                                                    secondDown = this.savedOther as PointerChange
                                                    tapRef = this.savedValue as ValueRef
                                                    gesture = this.receiver as GestureScope
                                                    try {
                                                        ResultChecks.throwOnFailure(result)
                                                        return@l1
                                                    } catch (timeoutError: GestureTimeoutException) {
                                                        return@l3
                                                    }
                                                }
                                                // The drain after a second long press has finished,
                                                // so control goes to the final press-end launch.
                                                6 -> {
                                                    ResultChecks.throwOnFailure(result)
                                                    return@l2
                                                }
                                                else -> {
                                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                    return null
                                                }
                                            }
                                            // The down is consumed before any task is launched, so
                                            // it is already marked handled when the tasks and the
                                            // release wait see it.
                                            down = firstDown as PointerChange
                                            down.consume()
                                            Launcher.launch(scope, null, null, PressResetTask(pressScope, null, 1), 3)
                                            // NO_PRESS is compared by identity; when it matches,
                                            // no press-start task is launched.
                                            if (onPress !== GestureDetection.NO_PRESS) {
                                                Launcher.launch(scope, null, null, PressStartTask(onPress, pressScope, down, null, 1), 3)
                                            }
                                            // Long.MAX_VALUE / 2: no long-press timeout without a long-press handler
                                            timeout = if (onLongPress != null) {
                                                gesture.config().longPressTimeout()
                                            } else {
                                                4611686018427387903L
                                            }
                                            // A new holder per gesture; tapRef is set to this same
                                            // object on both exits from the wait.
                                            ref = ValueRef()
                                            try {
                                                val waitBlock = AwaitReleaseBlock(null)
                                                this.receiver = gesture
                                                this.savedValue = down
                                                this.savedOther = ref
                                                this.savedRef = ref
                                                this.timeoutMillis = timeout
                                                this.label = 2
                                                // A synchronous timeout is caught below and goes to
                                                // the long-press branch, the same path a resumed
                                                // timeout takes through label 2.
                                                released = gesture.runWithTimeout(timeout, waitBlock, this)
                                                if (released === suspended) {
                                                    return suspended
                                                }
                                            } catch (timeoutError: GestureTimeoutException) {
                                                tapRef = ref
                                                return@l7
                                            }
                                            tapRef = ref
                                        }
                                        try {
                                            // Because tapRef and ref are the same holder, up
                                            // equals released here. A null release launches one
                                            // press-end variant, while a real up is consumed first
                                            // and launches the other.
                                            ref.value = released
                                            val up = tapRef.value
                                            if (up == null) {
                                                Launcher.launch(scope, null, null, PressEndTask(pressScope, null, 3), 3)
                                            } else {
                                                (up as PointerChange).consume()
                                                Launcher.launch(scope, null, null, PressEndTask(pressScope, null, 4), 3)
                                            }
                                            // Skips the long-press branch and its press-end launch
                                            // and goes to the tap decision.
                                            return@l5
                                        } catch (timeoutError: GestureTimeoutException) {
                                        }
                                    }
                                }
                                // Press outlasted the long-press timeout.
                                if (onLongPress != null) {
                                    // The long press is reported at the first down's position, not
                                    // at the current pointer position.
                                    val position = down.position
                                    onLongPress.invoke(PointOffset(position))
                                }
                                this.receiver = gesture
                                this.savedValue = tapRef
                                this.savedOther = null
                                this.savedRef = null
                                this.timeoutMillis = timeout
                                this.label = 3
                                // After a long press, further events are drained until release, so
                                // the held pointer cannot also produce a tap; resume comes back at
                                // label 3.
                                if (GestureDetection.drainUntilRelease(gesture, this) === suspended) {
                                    return suspended
                                }
                            }
                            Launcher.launch(scope, null, null, PressEndTask(pressScope, null, 5), 3)
                        }
                        // A null up, for example when the release block produced no change, ends
                        // the gesture with no tap callback and no final press-end launch.
                        val up = tapRef.value
                        if (up == null) {
                            return@l1
                        }
                        // Without a double-tap handler, the tap fires as soon as the first up
                        // arrives, with no wait for a second press.
                        if (this.onDoubleTap == null) {
                            val position = (up as PointerChange).position
                            onTap.invoke(PointOffset(position))
                            return@l1
                        }
                        val firstUp = up as PointerChange
                        this.receiver = gesture
                        this.savedValue = tapRef
                        this.savedOther = null
                        this.savedRef = null
                        this.timeoutMillis = timeout
                        this.label = 4
                        // With a double-tap timeout of, say, 300 ms, no second down within 300 ms
                        // yields null and onTap fires for the first up. A down inside the window
                        // starts the second-tap handling.
                        secondResult = gesture.runWithTimeoutOrNull(
                            gesture.config().doubleTapTimeout(),
                            SecondDownBlock(firstUp, null),
                            this
                        )
                        if (secondResult === suspended) {
                            return suspended
                        }
                    }
                    val second = secondResult as PointerChange?
                    if (second == null) {
                        // The first tap's position is used, read back from the holder filled on
                        // the first release.
                        val position = (tapRef.value as PointerChange).position
                        onTap.invoke(PointOffset(position))
                        return@l1
                    }
                    secondDown = second
                    // The second press repeats the reset and start tasks, this time with the
                    // second down.
                    Launcher.launch(scope, null, null, PressResetTask(pressScope, null, 2), 3)
                    if (onPress !== GestureDetection.NO_PRESS) {
                        Launcher.launch(scope, null, null, PressStartTask(onPress, pressScope, secondDown, null, 2), 3)
                    }
                    try {
                        val secondScope = this.scope
                        val doubleTap = this.onDoubleTap
                        // The second tap runs under the first press's long-press timeout and gets
                        // the holder, both tap handlers and the press scope. Whatever it returns,
                        // finishing it ends this gesture.
                        val secondBlock = SecondTapBlock(secondScope, doubleTap, onTap, tapRef, pressScope, null)
                        this.receiver = gesture
                        this.savedValue = tapRef
                        this.savedOther = secondDown
                        this.label = 5
                        if (gesture.runWithTimeout(timeout, secondBlock, this) === suspended) {
                            return suspended
                        }
                        return@l1
                    } catch (timeoutError: GestureTimeoutException) {
                    }
                }
                // Second press timed out: report the first tap, then the long press.
                val position = (tapRef.value as PointerChange).position
                // Both the first tap and a long press are reported. The long press uses the second
                // down's position.
                onTap.invoke(PointOffset(position))
                if (onLongPress != null) {
                    val secondPosition = secondDown.position
                    onLongPress.invoke(PointOffset(secondPosition))
                }
                // The fields are cleared before suspending, since the label 6 branch restores
                // nothing.
                this.receiver = null
                this.savedValue = null
                this.savedOther = null
                this.label = 6
                // Drains until the second press is released; resume comes back at label 6.
                if (GestureDetection.drainUntilRelease(gesture, this) === suspended) {
                    return suspended
                }
            }
            // Reached only through the second-press long-press path, after its drain.
            Launcher.launch(scope, null, null, PressEndTask(pressScope, null, 2), 3)
        }
        // Unit is the completed result; every earlier exit that returns the suspension marker
        // leaves the run to be resumed later.
        return Unit
    }
}
