// Stand-in for Compose animation-core's InfiniteRepeatableSpec (not served here), as data.
package androidx.compose.animation.core;

public final class InfiniteRepeatableSpec<T> implements AnimationSpec<T> {
    public final AnimationSpec<T> animation;
    /** RepeatMode ordinal: 0 Restart, 1 Reverse. */
    public final int repeatMode;

    public InfiniteRepeatableSpec(AnimationSpec<T> animation, int repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    @Override
    public String toString() {
        return "InfiniteRepeatableSpec(" + animation + ", mode " + repeatMode + ")";
    }
}
