// Stand-in for Compose animation's AnimatedVisibility.kt (not served here): the content is
// composed iff visible (no enter/exit animation is run; the transitions are kept as data).
// Form: (visible, modifier, enter, exit, label, content, composer, changed, defaults); the
// Column/Row-scope variants the app build calls have the same shape with their receiver removed.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    private static final AnimatedVisibilityScope SCOPE = new AnimatedVisibilityScope() {
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1979402258 : 1979402259);
        if (visible) {
            content.invoke(SCOPE, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
