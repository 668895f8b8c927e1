/*
 * Feeds one Long offset to a draggable node in two ways. collectOffset wraps the offset in
 * OffsetValue for K. collectDistance runs it through r45.f with -1 when M is set or 1 otherwise,
 * then gives L r45.c of the result for Vertical orientation and r45.b for any other.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Names this file calls the joined types by (see stubs/README.md).
import androidx.compose.foundation.gestures.DraggableNode as vy0
import androidx.compose.foundation.gestures.Orientation as b73
import unnamed.OffsetValue as b43

class ScrollOffsetCollector(
    private val owner: vy0,
    private val startOffset: Long,
) {
    suspend fun collectOffset(scope: CoroutineScope) {
        owner.K(scope, b43(startOffset))
    }

    suspend fun collectDistance(scope: CoroutineScope) {
        val pixelsDelta = if (owner.M) -1f else 1f
        val offset = r45.f(pixelsDelta, startOffset)

        val pixelDelta = when (owner.I) {
            b73.Vertical -> r45.c(offset)
            else -> r45.b(offset)
        }

        owner.L(scope, pixelDelta)
    }
}
