// Holder for `pv5`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Animation core's AnimationSpecKt (androidx.compose.animation.core.AnimationSpecKt): `e` is tween with its defaults mask.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class pv5 {
    private pv5() {
    }

    public static TweenSpec e(int durationMillis, int delayMillis, Easing easing, int defaults) { return AnimationSpecKt.tween(durationMillis, delayMillis, easing, defaults); }
}
