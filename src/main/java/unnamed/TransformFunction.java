package unnamed;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument transforms, picked by kind. Kind 29: the widget album picker's entry
 * offset (full height in px -> start offset): it comes up from below the screen. Kind 4: the album
 * sort direction's AnimatedContent transition (SortIconContentLambda variant 1), a fade in together
 * with a fade out.
 */
public final class TransformFunction implements Function1<Object, Object> {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 29:
                return (Integer) value;
            case 4:
                return ContentTransform.togetherWith(EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3));
            default:
                throw new IllegalStateException("TransformFunction kind " + kind);
        }
    }
}
