// Stand-in for Compose animation-core's FiniteAnimationSpec (not served here).
package androidx.compose.animation.core;

public interface FiniteAnimationSpec<T> extends AnimationSpec<T> {
}
