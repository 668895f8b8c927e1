// Stand-ins for the pieces of Compose Foundation's detectTapGestures (TapGestureDetector.kt) that the first
// commit's TransferCoroutine (its per-gesture loop, compiled into a coroutine) starts under the names it gives
// them: the launched press-scope tasks and the blocks it runs under a pointer timeout. No job reaches them.
package unnamed

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A continuation of any value type (what a coroutine's create takes and returns). */
typealias AnyContinuation = Continuation<*>

/** kotlin.jvm.internal.Ref.ObjectRef over any value (a local a coroutine shares with its blocks). */
typealias TapValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** `launch { pressScope.reset() }` at each down (kinds 1 and 2: the first and the second down). */
class PressResetTask(
    private val pressScope: PressGestureScopeImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.reset()
    }
}

/** `launch { pressScope.onPress(down.position) }`: the caller's onPress, a suspend (press scope, boxed offset) function. */
class PressStartTask(
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    private val pressScope: PressGestureScopeImpl,
    private val down: PointerInputChange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            onPress.invoke(pressScope, OffsetValue(down.position), continuation)
        }
    }
}

/** `launch { pressScope.cancel() }` (kind 3: no up came) or `launch { pressScope.release() }` (every other kind). */
class PressEndTask(
    private val pressScope: PressGestureScopeImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) pressScope.cancel() else pressScope.release()
    }
}

/** The long-press-timed wait for the first press's end: waitForUpOrCancellation() (the up, or null if cancelled). */
class AwaitReleaseBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (AwaitPointerEventScope) -> PointerInputChange? {
    override suspend fun invoke(scope: AwaitPointerEventScope): PointerInputChange? =
        scope.waitForUpOrCancellation(PointerEventPass.Main)
}

/**
 * awaitSecondDown's block, run under the double-tap timeout: the next unconsumed down that comes at
 * least doubleTapMinTimeMillis after [firstUp].
 */
class SecondDownBlock(private val firstUp: PointerInputChange, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (AwaitPointerEventScope) -> PointerInputChange {
    override suspend fun invoke(scope: AwaitPointerEventScope): PointerInputChange {
        val minUptime = firstUp.uptimeMillis + scope.viewConfiguration.doubleTapMinTimeMillis
        var change: PointerInputChange
        do {
            change = scope.awaitFirstDown(true, PointerEventPass.Main)
        } while (change.uptimeMillis < minUptime)
        return change
    }
}

/**
 * The second press's block, run under the long-press timeout: on its up, the press is released and
 * onDoubleTap gets the up's position; when it is cancelled, the press is cancelled and onTap gets the
 * first up's position (held in [tapRef]). Positions go out as boxed offsets.
 */
class SecondTapBlock(
    private val launchScope: CoroutineScope,
    private val onDoubleTap: Function1<Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>,
    private val tapRef: TapValueRef,
    private val pressScope: PressGestureScopeImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val secondUp = scope.waitForUpOrCancellation(PointerEventPass.Main)
        if (secondUp != null) {
            secondUp.consume()
            Launcher.launch(launchScope, null, null, PressEndTask(pressScope, null, 4), 3)
            onDoubleTap?.invoke(OffsetValue(secondUp.position))
        } else {
            Launcher.launch(launchScope, null, null, PressEndTask(pressScope, null, 3), 3)
            onTap.invoke(OffsetValue((tapRef.element as PointerInputChange).position))
        }
    }
}
