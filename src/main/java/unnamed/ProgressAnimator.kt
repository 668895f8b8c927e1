/*
 * Toggles the viewer scale. Above 1, it sets progressToAnimate to 0, calls the callback with false
 * and animates back to 1 with 220; otherwise it calls the callback with true and animates to 2.5
 * with 240. An AnimationStep with mode 0 or 1 drives each run.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.SwipeCallback as UnitCallback

/** The viewer image's scale state (ZoomableImage's mutableFloatStateOf(1f)). */
private typealias ParcelableFloatState = MutableState<Float>

private fun ParcelableFloatState.getFloatValue(): Float = value

/** Animates the value down to 1 when it is above 1, otherwise up to 2.5. */
internal class ProgressAnimator(
    private val callback: UnitCallback,
    private val current: ParcelableFloatState,
    private val progressToAnimate: MutableState<Any?>,
    private val duration: Long,
    private val displayProgress: MutableState<Any?>
) {
    suspend operator fun invoke() {
        // A scale of exactly 1 takes the zoom-in branch, so 1.0 goes to 2.5 while 1.8 goes back to
        // 1.
        if (current.getFloatValue() > 1f) {
            setLongValue(progressToAnimate, 0L)
            callback.invoke(false)
            val start = current.getFloatValue()
            runFloatAnimation(start, 1.0f, 220, AnimationStep(current, progressToAnimate, duration, displayProgress, 0))
        } else {
            callback.invoke(true)
            val start = current.getFloatValue()
            runFloatAnimation(start, 2.5f, 240, AnimationStep(current, progressToAnimate, duration, displayProgress, 1))
        }
    }
}
