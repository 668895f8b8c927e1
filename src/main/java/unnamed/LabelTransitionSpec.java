/*
 * Builds the transition AnimatedContent uses when the label changes: the new content fades in
 * while the old one fades out. Any kind other than 22 throws IllegalStateException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;

/** Kind 22: the sort-order label's AnimatedContent transition, a fade in together with a fade out. */
public final class LabelTransitionSpec implements Function1<AnimatedContentTransitionScope, ContentTransform> {
    private final int kind;

    public LabelTransitionSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public ContentTransform invoke(AnimatedContentTransitionScope scope) {
        if (kind != 22) {
            throw new IllegalStateException("kind " + kind);
        }
        // The scope is not read, so every call builds the same transform.
        return ContentTransform.togetherWith(EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3));
    }
}
