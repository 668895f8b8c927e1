/*
 * Lets Compose recompose LoadingIndicator alone by calling it again with the saved padding; invoke
 * ignores its Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SearchComponents.LoadingIndicator: the same padding with `changed | 1`. */
public final class LoadingRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final float bottomPadding;

    public LoadingRestart(int changed, float bottomPadding) {
        this.changed = changed;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the call instead of letting it be skipped.
        SearchComponents.LoadingIndicator(bottomPadding, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
