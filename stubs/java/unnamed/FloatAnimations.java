// Holder for `FloatAnimations`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Animation's AnimateAsStateKt.animateFloatAsState (androidx.compose.animation.core.AnimateAsStateKt).
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    @SuppressWarnings("unchecked")
    public static State<Float> animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) { return AnimateAsStateKt.animateFloatAsState(target, spec, label, composer, changed, defaults); }
}
