/*
 * Lets Compose re-run a composable whose restart scope holds a modifier and one action: the
 * constructor captures them with the change flags, and each invoke replays the call with a fresh
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of composables taking a modifier and one action: kind 5 is SearchComponents.EmptyState. */
public final class ModifierRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int kind;
    private final Function0 action;

    public ModifierRestart(Modifier modifier, int changed, int kind, Function0 action) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 5 has a target; any other kind throws instead of silently drawing nothing.
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        // OR-ing 1 into the saved flags sets the force bit, so the replayed call recomposes
        // instead of skipping.
        SearchComponents.EmptyState(modifier, action, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
