// Stand-in for Compose animation-core's InfiniteTransition (not served here): animations on it
// stay at their initial values (nothing is animated), held in remembered states.
package androidx.compose.animation.core;

public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
