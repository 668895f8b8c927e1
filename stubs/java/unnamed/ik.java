// Holder under the recovered name `ik`: it stands for Compose animation's AnimateAsStateKt
// (a = animateDpAsState(targetValue, animationSpec, label)).
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ik {
    private ik() {
    }

    public static State a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) { return AnimateAsStateKt.animateDpAsState(targetValue, animationSpec, label, composer, changed, defaults); }
}
