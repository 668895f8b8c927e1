// Stand-in for Compose animation's AnimationModifier.kt (not served here): animateContentSize adds
// an element keeping its spec (nothing is measured, so sizes change at once).
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

public final class AnimationModifierKt {
    private AnimationModifierKt() {
    }

    /** The element animateContentSize adds. */
    public static final class SizeAnimationElement implements Modifier.Element {
        public final FiniteAnimationSpec<?> animationSpec;

        SizeAnimationElement(FiniteAnimationSpec<?> animationSpec) {
            this.animationSpec = animationSpec;
        }

        @Override
        public String toString() {
            return "animateContentSize(" + animationSpec + ")";
        }
    }

    public static Modifier animateContentSize(Modifier modifier, FiniteAnimationSpec<?> animationSpec) {
        return modifier.then(new SizeAnimationElement(animationSpec));
    }

    /** animateContentSize$default: bit 0 animationSpec (a default spring). */
    public static Modifier animateContentSize(Modifier modifier, FiniteAnimationSpec<?> animationSpec, int defaults) {
        return animateContentSize(modifier, (defaults & 1) != 0 ? null : animationSpec);
    }
}
