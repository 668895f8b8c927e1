package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.functions.Function1;

/**
 * AnimatedContent transition specs of the album picker's sheets, by kind. 3: the group-album
 * picker, 8: the new album's photo picker. Both are keyed on the album name being created (null
 * while closed): opening fades and scales the picker in from 92%, closing fades it out.
 */
public final class SlotLambda implements Function1 {
    private final int kind;

    public SlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        switch (kind) {
            case 3:
            case 8: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) scopeArg;
                if (scope.getTargetState() != null) {
                    return ContentTransform.togetherWith(
                            EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, null), 0.0f)
                                    .plus(EnterExitTransitionKt.scaleIn(AnimationSpecKt.tween(220, 0, null), 0.92f, 0)),
                            EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, null), 0.0f));
                }
                return ContentTransform.togetherWith(
                        EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, null), 0.0f),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(220, 0, null), 0.0f));
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
