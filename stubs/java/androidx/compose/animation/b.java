// Stand-in for Compose animation's animateContentSize under the obfuscated holder name the
// recovered viewer calls (b.a(modifier, spec, defaults)).
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

public final class b {
    private b() {
    }

    public static Modifier a(Modifier modifier, FiniteAnimationSpec<?> animationSpec, int defaults) {
        return AnimationModifierKt.animateContentSize(modifier, animationSpec, defaults);
    }
}
