package unnamed

import kotlinx.coroutines.CoroutineScope

// Names this file calls the foundation's tap-gesture types by (see stubs/README.md).
import androidx.compose.foundation.gestures.PressGestureScope as PressScope
import androidx.compose.ui.input.pointer.PointerInputChange as PressEvent
import androidx.compose.ui.geometry.Offset as Position

/** detectTapGestures' onPress handler: suspend PressGestureScope.(Offset) -> Unit. */
private typealias ComposableContent = suspend PressScope.(Position) -> Unit

/** Passes the event's position to the handler. */
private class DelayedTaskRunner(
    private val delayer: ComposableContent,
    private val to: PressScope,
    private val animatable: PressEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The position is read when this runs, not when the runner was created.
        val position = animatable.position
        delayer.invoke(to, Position(position))
    }
}
