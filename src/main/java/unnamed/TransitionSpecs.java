package unnamed;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;

/** Kind 10: the search body's AnimatedContent transition: the new phase fades in while the old one fades out. */
public final class TransitionSpecs implements Function1<Object, ContentTransform> {
    private final int kind;

    public TransitionSpecs(int kind) {
        this.kind = kind;
    }

    @Override
    public ContentTransform invoke(Object transitionScope) {
        if (kind != 10) {
            throw new IllegalStateException("kind " + kind);
        }
        return ContentTransform.togetherWith(EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3));
    }
}
