// Stand-in for Compose animation-core's Transition.kt (not served here): updateTransition keeps
// one remembered Transition whose state follows the target at once.
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class TransitionKt {
    private TransitionKt() {
    }

    @SuppressWarnings("unchecked")
    public static <S> Transition<S> updateTransition(S targetState, String label, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(2029166765);
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = new Transition<>(targetState, (defaults & 2) != 0 ? null : label);
            composer.updateRememberedValue(slot);
        }
        Transition<S> transition = (Transition<S>) slot;
        // Current and target state both jump to the new target here. In Compose, the current state
        // keeps its old value until the transition settles.
        transition.updateTarget(targetState);
        composer.endReplaceGroup();
        return transition;
    }

    /** Transition.animateFloat: the value is targetValueByState(target state). */
    public static <S> State<Float> animateFloat(Transition<S> transition, Function3<Object, ? super Composer, ? super Integer, ?> transitionSpec,
            String label, Function3<? super S, ? super Composer, ? super Integer, Float> targetValueByState, Composer composer, int changed,
            int defaults) {
        // transitionSpec is ignored, unlike Compose.
        Float value = targetValueByState.invoke(transition.getTargetState(), composer, 0);
        return AnimateAsStateKt.animateValueAsState(value, composer);
    }
}
