// Stand-in for Jetpack Compose Animation's AnimatedVisibility, enter/exit transitions and
// animateContentSize as written in Kotlin source (not served here): Kotlin functions delegating to
// the Java stand-ins (AnimatedVisibilityKt, EnterExitTransitionKt, AnimationModifierKt). Animations
// jump to their targets, so the specs are kept only as data.
@file:JvmName("AnimationSourceKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = fadeOut() + shrinkOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content.asContent3(), currentComposer, 0, 0)
}

private fun expandIn(): EnterTransition = EnterExitTransitionKt.expandVertically()

private fun shrinkOut(): ExitTransition = EnterExitTransitionKt.shrinkVertically()

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterExitTransitionKt.fadeIn(animationSpec, initialAlpha)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    EnterExitTransitionKt.fadeOut(animationSpec, targetAlpha)

fun scaleIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialScale: Float = 0f): EnterTransition =
    EnterExitTransitionKt.scaleIn(animationSpec, initialScale, if (animationSpec == null) 1 else 0)

fun scaleOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetScale: Float = 0f): ExitTransition =
    EnterExitTransitionKt.scaleOut(animationSpec, targetScale, if (animationSpec == null) 1 else 0)

fun slideInVertically(animationSpec: FiniteAnimationSpec<*>? = null, initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition =
    EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY)

fun slideOutVertically(animationSpec: FiniteAnimationSpec<*>? = null, targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition =
    EnterExitTransitionKt.slideOutVertically(animationSpec, targetOffsetY)

fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<*>? = null): Modifier =
    AnimationModifierKt.animateContentSize(this, animationSpec)

/**
 * The content lambda as the Function3 the Java stand-in takes. An unchecked (erased) cast: the
 * composable lambda is a ComposableLambdaImpl, which implements Function2..Function6 at once, so
 * Kotlin's checked `as Function3` (its arity test picks the first, Function2) would reject it.
 */
private fun Any.asContent3(): Function3<Any?, Any?, Any?, Any?> = uncheckedCast(this)

private fun <T> uncheckedCast(value: Any): T = value as T
