// Stand-in for Compose Animation's SharedTransitionScope (not served here): the receiver of
// SharedTransitionLayout's content. Shared-element modifiers are not used by the app's screens, and
// nothing is animated in this stand-in, so the scope only tells whether a transition is running.
package androidx.compose.animation;

public interface SharedTransitionScope {
    /** Always false: the stand-in jumps every animation to its target. */
    boolean isTransitionActive();
}
