// Stand-in for Compose animation's Crossfade.kt (not served here): shows the content for the
// target state only. Form: (targetState, modifier, animationSpec, label, content, composer,
// changed, defaults); content gets the target.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class CrossfadeKt {
    private CrossfadeKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void Crossfade(T targetState, Modifier modifier, FiniteAnimationSpec<Float> animationSpec, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startMovableGroup(-310290901, targetState);
        content.invoke(targetState, composer, 0);
        composer.endMovableGroup();
    }
}
