// Stand-in for Compose animation-core's AnimationVector1D (not served here): one float value.
package androidx.compose.animation.core;

public final class AnimationVector1D extends AnimationVector {
    private final float value;

    public AnimationVector1D(float initVal) {
        this.value = initVal;
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
