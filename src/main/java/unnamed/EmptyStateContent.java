package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * SectionList's empty state (shown while no album is left to list): "No albums" when there are
 * none at all, else a note that the current filter hides every album.
 */
public final class EmptyStateContent implements Function3<Object, Composer, Integer, Unit> {
    private final FilterMode filterMode;
    private final int albumCount;

    public EmptyStateContent(FilterMode filterMode, int albumCount) {
        this.filterMode = filterMode;
        this.albumCount = albumCount;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        String text = albumCount == 0 || filterMode == FilterMode.All ? "No albums" : "No albums in " + filterMode.name();
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
