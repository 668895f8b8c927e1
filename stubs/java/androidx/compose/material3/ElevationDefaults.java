// Stand-in for Material3's ElevationDefaults (not served here): the tween specs a component's
// elevation animates with, as data (the stand-in animations jump to their targets): towards an
// interaction, back from a press / drag / focus, and back from a hover.
package androidx.compose.material3;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class ElevationDefaults {
    private ElevationDefaults() {
    }

    public static final TweenSpec<Float> DefaultIncomingSpec = new TweenSpec<>(120, 0, EasingKt.FastOutSlowInEasing);
    public static final TweenSpec<Float> DefaultOutgoingSpec = new TweenSpec<>(150, 0, new CubicBezierEasing(0.40f, 0.0f, 0.60f, 1.0f));
    public static final TweenSpec<Float> HoveredOutgoingSpec = new TweenSpec<>(120, 0, new CubicBezierEasing(0.40f, 0.0f, 0.60f, 1.0f));
}
