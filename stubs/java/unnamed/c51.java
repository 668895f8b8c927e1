// Holder for `c51`, a name the recovered code calls only statically: Material3's ElevationDefaults
// specs as the elevation animation (SwipeAnimationRunner) reads them: `a` the incoming spec, `b` the
// outgoing one, `c` the outgoing one after a hover.
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.ElevationDefaults;

public final class c51 {
    private c51() {
    }

    public static final TweenSpec<Float> a = ElevationDefaults.DefaultIncomingSpec;
    public static final TweenSpec<Float> b = ElevationDefaults.DefaultOutgoingSpec;
    public static final TweenSpec<Float> c = ElevationDefaults.HoveredOutgoingSpec;
}
