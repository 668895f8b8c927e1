// Stand-in for Compose animation-core's Easing (not served here): maps a fraction 0..1.
package androidx.compose.animation.core;

public interface Easing {
    float transform(float fraction);
}
