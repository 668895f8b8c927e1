// Stand-in for Compose animation's EnterExitTransition.kt builders (not served here). Forms with a
// trailing int are the `$default` bridges as the recovered code calls them (bit i set: parameter i
// takes its default; a default spec is kept as null); scaleIn/scaleOut are called without
// transformOrigin.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * Transitions here only record a builder name and its arguments; unlike Compose, nothing animates,
 * and a defaulted spec is kept as null instead of a spring.
 */
public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    private static Object spec(FiniteAnimationSpec<?> spec, int defaults) {
        return (defaults & 1) != 0 ? null : spec;
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> animationSpec, float initialAlpha) {
        return EnterTransition.of("fadeIn", animationSpec, initialAlpha);
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> animationSpec, int defaults) {
        return EnterTransition.of("fadeIn", spec(animationSpec, defaults), 0f);
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> animationSpec, float initialAlpha, int defaults) {
        return EnterTransition.of("fadeIn", spec(animationSpec, defaults), (defaults & 2) != 0 ? 0f : initialAlpha);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> animationSpec, float targetAlpha) {
        return ExitTransition.of("fadeOut", animationSpec, targetAlpha);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> animationSpec, int defaults) {
        return ExitTransition.of("fadeOut", spec(animationSpec, defaults), 0f);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> animationSpec, float targetAlpha, int defaults) {
        return ExitTransition.of("fadeOut", spec(animationSpec, defaults), (defaults & 2) != 0 ? 0f : targetAlpha);
    }

    /**
     * Unlike Compose's scaleIn, no transformOrigin is taken or recorded.
     */
    public static EnterTransition scaleIn(FiniteAnimationSpec<Float> animationSpec, float initialScale, int defaults) {
        return EnterTransition.of("scaleIn", spec(animationSpec, defaults), (defaults & 2) != 0 ? 0f : initialScale);
    }

    public static ExitTransition scaleOut(FiniteAnimationSpec<Float> animationSpec, float targetScale, int defaults) {
        return ExitTransition.of("scaleOut", spec(animationSpec, defaults), (defaults & 2) != 0 ? 0f : targetScale);
    }

    /** slideIn(animationSpec, initialOffset: (IntSize) -> IntOffset). */
    public static EnterTransition slideIn(FiniteAnimationSpec<?> animationSpec, Function1<?, ?> initialOffset) {
        return EnterTransition.of("slideIn", animationSpec, initialOffset);
    }

    public static EnterTransition slideIn(Function1<?, ?> initialOffset) {
        return slideIn(null, initialOffset);
    }

    public static ExitTransition slideOut(FiniteAnimationSpec<?> animationSpec, Function1<?, ?> targetOffset) {
        return ExitTransition.of("slideOut", animationSpec, targetOffset);
    }

    public static ExitTransition slideOut(Function1<?, ?> targetOffset) {
        return slideOut(null, targetOffset);
    }

    /** slideInVertically(animationSpec, initialOffsetY: (Int) -> Int). */
    public static EnterTransition slideInVertically(FiniteAnimationSpec<?> animationSpec, Function1<? super Integer, Integer> initialOffsetY) {
        return EnterTransition.of("slideInVertically", animationSpec, initialOffsetY);
    }

    public static ExitTransition slideOutVertically(FiniteAnimationSpec<?> animationSpec, Function1<? super Integer, Integer> targetOffsetY) {
        return ExitTransition.of("slideOutVertically", animationSpec, targetOffsetY);
    }

    /**
     * Compose's expandVertically takes a spec, an edge, a clip flag and an initial height; this
     * stub takes none and records only the name.
     */
    public static EnterTransition expandVertically() {
        return EnterTransition.of("expandVertically");
    }

    public static ExitTransition shrinkVertically() {
        return ExitTransition.of("shrinkVertically");
    }
}
