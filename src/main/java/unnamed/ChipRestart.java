/*
 * Replays one SearchComponents.ActionChip call with its captured label and click when Compose
 * recomposes that chip's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of a label-and-action composable: kind 3 is SearchComponents.ActionChip (`changed | 1`). */
public final class ChipRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public ChipRestart(String label, Function0 onClick, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 3 is implemented; other kinds throw when the restart runs, not when the object
        // is built.
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        // The stored changed flags get bit 0 set; the Integer passed by the runtime is ignored.
        SearchComponents.ActionChip(label, onClick, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
