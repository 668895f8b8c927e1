// Stand-in for Jetpack Compose Foundation's DraggableNode (not served here): the node behind
// Modifier.draggable, with its orientation, direction and the drag start / stop callbacks, which the
// node runs in the coroutine scope it launches (the recovered launch blocks, ScrollOffsetCollector).
// Only the members those blocks read.
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope
import unnamed.OffsetValue

class DraggableNode(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    /** Called with the (boxed) position where the drag started. */
    val onDragStarted: suspend CoroutineScope.(OffsetValue) -> Unit,
    /** Called with the fling velocity along [orientation], negated when [reverseDirection]. */
    val onDragStopped: suspend CoroutineScope.(Float) -> Unit,
) {
    // The names the recovered launch blocks read these by.
    val I: Orientation get() = orientation
    val M: Boolean get() = reverseDirection
    val K: suspend CoroutineScope.(OffsetValue) -> Unit get() = onDragStarted
    val L: suspend CoroutineScope.(Float) -> Unit get() = onDragStopped
}
