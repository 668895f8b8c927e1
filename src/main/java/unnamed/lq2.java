package unnamed;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.functions.Function1;

/**
 * Kind 21: the transition of the settings screen's AnimatedContent between the category list and a
 * category: the new content fades in while the old one fades out.
 */
public final class lq2 implements Function1 {
    public final int kind;

    public lq2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 21) {
            throw new IllegalStateException("kind " + kind);
        }
        return ContentTransform.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 90, null, 4), 0.0F),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(90, 0, null, 4), 0.0F));
    }
}
