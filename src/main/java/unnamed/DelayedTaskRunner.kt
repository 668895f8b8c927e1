package unnamed

import kotlinx.coroutines.CoroutineScope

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
