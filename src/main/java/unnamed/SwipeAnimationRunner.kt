/*
 * Moves an Animatable of Dp to target. It does nothing when mx0.a holds for the current value and
 * the target, and it snaps when animate is false. Otherwise it picks a TweenSpec from c51, first
 * by the interaction kind in endState and only then by an interaction derived from the current
 * value, and it snaps when neither yields a spec.
 */
package unnamed

// Names this file calls the joined types and members by (see stubs/README.md): a component's
// elevation animation (Material3 animateElevation) over an Animatable of Dp.
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import unnamed.AnimatableValue as gk
import androidx.compose.ui.unit.Dp as mx0
import androidx.compose.foundation.interaction.Interaction as c02
import androidx.compose.foundation.interaction.Interaction as w00
import androidx.compose.foundation.interaction.PressInteraction.Press as zi3
import androidx.compose.foundation.interaction.HoverInteraction.Enter as ht1
import androidx.compose.foundation.interaction.FocusInteraction.Focus as vg1
import androidx.compose.foundation.interaction.DragInteraction.Start as qy0

private typealias bz4 = TweenSpec<*>
/** Dp's value. */
private val mx0.k: Float get() = value
/** The animatable's state, whose value is the current value. */
private val gk.e: gk get() = this
/** snapTo(value). */
private suspend fun gk.e(value: Any?) = snapTo(value)
/** animateTo(value, spec). */
@Suppress("UNCHECKED_CAST")
private suspend fun gk.c(value: Any?, spec: bz4) = animateTo(value, spec as AnimationSpec<Any?>)

class SwipeAnimationRunner(
    private val state: gk,
    private val target: Float,
    private val animate: Boolean,
    private val spec: w00?,
    private val endState: c02?,
) {
    suspend fun run() {
        // The check runs before anything else, so a value already matched by mx0.a is never
        // snapped or animated.
        if (mx0.a((state.e.value as mx0).k, target)) return

        if (!animate) {
            state.e(mx0(target))
            return
        }

        val current = (state.e.value as mx0).k
        // endSwipe becomes a Press at time 0 when mx0.a holds against 0, an Enter when it holds
        // against 1, and null otherwise; it is consulted only when endState is null.
        val endSwipe = when {
            mx0.a(current, 0f) -> zi3(0L)
            mx0.a(current, 1f) -> ht1()
            mx0.a(current, 0f) -> vg1()
            else -> null
        }

        val animationSpec: bz4? = when {
            // A non-null endState decides alone: a Press, drag Start, hover Enter or Focus gives
            // c51.a, and any other interaction gives null, so the value snaps even when endSwipe
            // is set.
            endState != null -> when {
                endState is zi3 || endState is qy0 ||
                        endState is ht1 || endState is vg1 -> c51.a
                else -> null
            }
            // A Press gives c51.b and an Enter gives c51.c.
            endSwipe != null -> when {
                endSwipe is zi3 || endSwipe is qy0 -> c51.b
                endSwipe is ht1 -> c51.c
                endSwipe is vg1 -> c51.b
                else -> null
            }
            else -> null
        }

        if (animationSpec != null) {
            state.c(mx0(target), animationSpec)
        } else {
            state.e(mx0(target))
        }
    }
}
