/*
 * Mutable record of one animation's state: its spec and spec duration, elapsed progress and total
 * duration in nanoseconds, current float value, start vector, initial velocity and a completion
 * flag; toString prints every field, which helps when debugging.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;

public final class AnimationState {
    public AnimationSpec animationSpec;
    public long animationSpecDuration;
    public boolean isComplete;
    public long progressNanos;
    /**
     * The reference is final and is built once with 0.0f for each instance.
     */
    public final AnimationVector1D start = new AnimationVector1D(0.0f);
    public AnimationVector initialVelocity;
    public long durationNanos;
    public float value;

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
