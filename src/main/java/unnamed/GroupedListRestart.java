/*
 * The composer keeps this block and calls it to recompose GroupedList with the values captured on
 * the earlier run. Both accepted kinds make the identical call, so kind is only checked and never
 * changes what happens.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SearchComponents.GroupedList (kind 0: empty-list exit, 1: grid): same arguments, `changed | 1`. */
public final class GroupedListRestart implements Function2<Composer, Integer, Unit> {
    private final String query;
    private final List results;
    private final boolean grouped;
    private final float bottomPadding;
    private final LazyGridState gridState;
    private final Function1 onOpen;
    /**
     * The changed bits from the original GroupedList call, reused on each restart.
     */
    private final int changed;
    private final int kind;

    public GroupedListRestart(String query, List results, boolean grouped, float bottomPadding, LazyGridState gridState, Function1 onOpen,
            int changed, int kind) {
        this.query = query;
        this.results = results;
        this.grouped = grouped;
        this.bottomPadding = bottomPadding;
        this.gridState = gridState;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any kind other than 0 or 1 throws before anything is composed.
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // The runtime's Integer argument is ignored, and only bit 0 is added to the stored bits: a
        // stored 4 is passed as 5.
        SearchComponents.GroupedList(query, results, grouped, bottomPadding, gridState, onOpen, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
