// Stand-in for Compose animation-core's AnimationSpec.kt builders (not served here). The forms with
// a trailing int are the `$default` bridges the recovered code calls (bit i set: parameter i takes
// its default).
package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing) {
        return new TweenSpec<>(durationMillis, delayMillis, easing == null ? EasingKt.FastOutSlowInEasing : easing);
    }

    /** tween$default: bit 0 durationMillis (300), bit 1 delayMillis (0), bit 2 easing. */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? null : easing);
    }

    public static <T> SpringSpec<T> spring(float dampingRatio, float stiffness, T visibilityThreshold) {
        return new SpringSpec<>(dampingRatio, stiffness, visibilityThreshold);
    }

    /** spring$default: bit 0 dampingRatio (1), bit 1 stiffness (1500), bit 2 visibilityThreshold. */
    public static <T> SpringSpec<T> spring(float dampingRatio, float stiffness, T visibilityThreshold, int defaults) {
        return spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    public static <T> KeyframesSpec<T> keyframes(Function1<? super KeyframesSpec.KeyframesSpecConfig<T>, Unit> init) {
        KeyframesSpec.KeyframesSpecConfig<T> config = new KeyframesSpec.KeyframesSpecConfig<>();
        init.invoke(config);
        return new KeyframesSpec<>(config);
    }

    public static <T> InfiniteRepeatableSpec<T> infiniteRepeatable(AnimationSpec<T> animation, int repeatMode) {
        return new InfiniteRepeatableSpec<>(animation, repeatMode);
    }
}
