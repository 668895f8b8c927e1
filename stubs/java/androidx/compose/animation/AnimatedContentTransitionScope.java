// Stand-in for Compose animation's AnimatedContentTransitionScope (not served here): the
// initial/target states of a content change; slideIntoContainer / slideOutOfContainer give the
// slide transitions as data. The static forms (scope, towards, spec) are those the recovered code
// calls. `towards`: SlideDirection value (0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End).
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

public interface AnimatedContentTransitionScope<S> {
    S getInitialState();

    S getTargetState();

    default EnterTransition slideIntoContainer(int towards, FiniteAnimationSpec<?> animationSpec) {
        return EnterTransition.of("slideIntoContainer", towards, animationSpec);
    }

    default ExitTransition slideOutOfContainer(int towards, FiniteAnimationSpec<?> animationSpec) {
        return ExitTransition.of("slideOutOfContainer", towards, animationSpec);
    }

    static EnterTransition slideIntoContainer(AnimatedContentTransitionScope<?> scope, int towards, FiniteAnimationSpec<?> animationSpec) {
        return scope.slideIntoContainer(towards, animationSpec);
    }

    static ExitTransition slideOutOfContainer(AnimatedContentTransitionScope<?> scope, int towards, FiniteAnimationSpec<?> animationSpec) {
        return scope.slideOutOfContainer(towards, animationSpec);
    }
}
