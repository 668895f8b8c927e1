// Stand-in for Compose animation-core's AnimateAsState.kt (not served here): each
// animate*AsState returns one remembered State that holds the target (the animation jumps there);
// finishedListener, when given, is told the new target after the pass. Forms as called:
// (targetValue, animationSpec, label, composer, changed, defaults).
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimateAsStateKt {
    private AnimateAsStateKt() {
    }

    @SuppressWarnings("unchecked")
    static <T> State<T> animateValueAsState(T targetValue, Composer composer) {
        composer.startReplaceGroup(-1994373980);
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = SnapshotStateKt.mutableStateOf(targetValue);
            composer.updateRememberedValue(slot);
        }
        MutableState<T> state = (MutableState<T>) slot;
        if (!java.util.Objects.equals(state.getValue(), targetValue)) {
            state.setValue(targetValue);
        }
        composer.endReplaceGroup();
        return state;
    }

    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return animateValueAsState(targetValue, composer);
    }

    /** Dp is a float in the called form. */
    public static State<Float> animateDpAsState(float targetValue, AnimationSpec<Float> animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return animateValueAsState(targetValue, composer);
    }

    public static State<Integer> animateIntAsState(int targetValue, AnimationSpec<Integer> animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return animateValueAsState(targetValue, composer);
    }
}
