// Stand-in for Compose animation-core's SpringSpec (not served here), as data.
package androidx.compose.animation.core;

import java.util.Objects;

/**
 * Holds the three values only; unlike Compose's SpringSpec, it has no vectorize, so no spring ever
 * runs.
 */
public final class SpringSpec<T> implements FiniteAnimationSpec<T> {
    public final float dampingRatio;
    public final float stiffness;
    public final T visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpringSpec && ((SpringSpec<?>) o).dampingRatio == dampingRatio && ((SpringSpec<?>) o).stiffness == stiffness
                && Objects.equals(((SpringSpec<?>) o).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public String toString() {
        return "SpringSpec(damping " + dampingRatio + ", stiffness " + stiffness + ")";
    }
}
