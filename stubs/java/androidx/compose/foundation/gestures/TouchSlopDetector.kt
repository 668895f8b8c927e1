// Stand-in for Jetpack Compose Foundation's TouchSlopDetector (DragGestureDetector.kt; not served here): the movement
// a drag has made while it waits for the touch slop, along [orientation] or in any direction when null. The recovered
// drag loop (DragFlingContinuation) adds to and resets the total itself.
package androidx.compose.foundation.gestures

class TouchSlopDetector(@JvmField val orientation: Orientation? = null) {
    /** Packed Offset: the movement summed since the start or the last reset. */
    @JvmField var totalPositionChange: Long = 0L
}
