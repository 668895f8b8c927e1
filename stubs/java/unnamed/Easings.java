// Holder for `Easings`, a name the recovered code reads only statically: its members are Compose
// animation-core's easing constants (androidx.compose.animation.core.EasingKt).
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class Easings {
    private Easings() {
    }

    /** FastOutSlowInEasing, Material's standard easing. */
    public static final Easing StandardEasing = EasingKt.FastOutSlowInEasing;
}
