// Stand-in for Compose Animation's SharedTransitionLayout (not served here): a layout node whose
// content runs with a SharedTransitionScope receiver.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class SharedTransitionLayoutKt {
    private SharedTransitionLayoutKt() {
    }

    private static final SharedTransitionScope SCOPE = () -> false;

    /** SharedTransitionLayout(modifier, content); bit 1 of {@code defaults} = no modifier. */
    @SuppressWarnings("unchecked")
    public static void SharedTransitionLayout(Modifier modifier, Function3<? super SharedTransitionScope, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2093217917);
        composer.startNode("SharedTransitionLayout", (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier);
        content.invoke(SCOPE, composer, 0);
        composer.end(true);
        composer.endRestartGroup();
    }
}
