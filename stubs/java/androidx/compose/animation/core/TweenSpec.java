// Stand-in for Compose animation-core's TweenSpec (not served here), as data.
package androidx.compose.animation.core;

import java.util.Objects;

/**
 * Holds duration, delay and easing only; unlike Compose's TweenSpec, it has no vectorize, so no
 * tween runs.
 */
public final class TweenSpec<T> implements FiniteAnimationSpec<T> {
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delay, Easing easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TweenSpec && ((TweenSpec<?>) o).durationMillis == durationMillis && ((TweenSpec<?>) o).delay == delay
                && Objects.equals(((TweenSpec<?>) o).easing, easing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(durationMillis, delay, easing);
    }

    @Override
    public String toString() {
        return "TweenSpec(" + durationMillis + "ms, delay " + delay + ")";
    }
}
