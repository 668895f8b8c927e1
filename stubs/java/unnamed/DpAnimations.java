// Holder for `DpAnimations`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose animation's animateDpAsState (androidx.compose.animation.core.AnimateAsStateKt).
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DpAnimations {
    private DpAnimations() {
    }

    public static State animate(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) { return AnimateAsStateKt.animateDpAsState(targetValue, animationSpec, label, composer, changed, defaults); }
}
