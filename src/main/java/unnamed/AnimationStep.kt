package unnamed

import androidx.compose.runtime.MutableState

/**
 * One frame of the viewer's double-tap zoom (ProgressAnimator): writes the animated scale into scale and
 * keeps the pan offset in step with it. kind 0 is the zoom back to 1x, which keeps the image centred;
 * kind 1 is the zoom in, which keeps the pan within what the content (contentSize, fitted) overhangs
 * containerSize at that scale.
 */
class AnimationStep(private val scale: MutableState<Float>, private val offset: MutableState<Any?>,
    private val contentSize: Long, private val containerSize: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val next = (value as Number).toFloat()
        scale.value = next
        if (kind == 0) {
            writeOffset(offset, 0L)
        } else {
            writeOffset(offset, clampPanOffset(contentSize, containerSize, readOffset(offset), next))
        }
    }
}

/** Animates a float from start to target over durationMs (a tween), handing each value to step. */
suspend fun runFloatAnimation(start: Float, target: Float, durationMs: Int, step: (Any?) -> Unit) =
    animateFloatTo(start, target, durationMs, step)

/** Writes a packed value (an Offset) into an offset state. */
fun setLongValue(state: MutableState<Any?>, packed: Long) = writeOffset(state, packed)
