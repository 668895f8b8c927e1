// Stand-in for Compose animation-core's AnimationVector (not served here): the base of the 1-D vector.
package androidx.compose.animation.core;

public abstract class AnimationVector {
}
