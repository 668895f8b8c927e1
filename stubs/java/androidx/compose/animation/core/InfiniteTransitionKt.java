// Stand-in for Compose animation-core's InfiniteTransition.kt (not served here):
// rememberInfiniteTransition and animateFloat, whose state holds the initial value.
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class InfiniteTransitionKt {
    private InfiniteTransitionKt() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = new InfiniteTransition((defaults & 1) != 0 ? "InfiniteTransition" : label);
            composer.updateRememberedValue(slot);
        }
        return (InfiniteTransition) slot;
    }

    /**
     * Unlike Compose, the state keeps the first initialValue forever; targetValue, animationSpec
     * and later arguments are ignored.
     */
    @SuppressWarnings("unchecked")
    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = SnapshotStateKt.mutableStateOf(initialValue);
            composer.updateRememberedValue(slot);
        }
        return (State<Float>) slot;
    }
}
