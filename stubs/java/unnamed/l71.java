// Holder for `l71`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Animation's EnterExitTransitionKt (androidx.compose.animation.EnterExitTransitionKt): b/c fadeIn/fadeOut, g/i slideInVertically/slideOutVertically.
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public final class l71 {
    private l71() {
    }

    public static EnterTransition b(FiniteAnimationSpec animationSpec, int defaults) { return EnterExitTransitionKt.fadeIn(animationSpec, defaults); }
    public static ExitTransition c(FiniteAnimationSpec animationSpec, int defaults) { return EnterExitTransitionKt.fadeOut(animationSpec, defaults); }
    public static EnterTransition g(FiniteAnimationSpec animationSpec, Function1 initialOffsetY) { return EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY); }
    public static ExitTransition i(FiniteAnimationSpec animationSpec, Function1 targetOffsetY) { return EnterExitTransitionKt.slideOutVertically(animationSpec, targetOffsetY); }
}
