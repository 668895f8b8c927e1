package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LaunchedEffect blocks keyed on a visibility flag, by kind. 1: the grid's fast scroller, shown
 * while the user scrolls, reports itself hidden (onVisibleChange(false)) once it has stayed visible
 * for [HIDE_DELAY_MS] without the flag flipping (a flip restarts the effect).
 */
class VisibilityEffect(
    private val onVisibleChange: Function1<Any?, Any?>,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> if (visible) {
                delay(HIDE_DELAY_MS)
                onVisibleChange(false)
            }
            else -> throw IllegalStateException("VisibilityEffect kind $kind")
        }
    }

    companion object {
        const val HIDE_DELAY_MS = 1500L
    }
}
