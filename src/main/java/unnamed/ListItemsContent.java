// App lambda of the all-albums screen (AlbumPickerComposables.renderSortedItems), list layout: the
// list's items. The sort row as in the grid (GridItemsContent.sortHeader), then a row per entry
// with its albums' total size (albumStats: id -> ItemSummary): a tap opens it (onOpen with the
// entry's id), a long press opens its actions sheet (actionEntryState).
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemsContent implements Function1<LazyListScope, Unit> {
    private final List entries;
    private final SortOrder sortOrder;
    private final boolean ascending;
    private final GalleryViewModel viewModel;
    private final MutableState layoutModeState;
    private final MutableState menuExpanded;
    private final Map albumStats;
    private final Function1 onOpen;
    private final MutableState actionEntryState;

    public ListItemsContent(List entries, SortOrder sortOrder, boolean ascending, GalleryViewModel viewModel, MutableState layoutModeState,
            MutableState menuExpanded, Map albumStats, Function1 onOpen, MutableState actionEntryState) {
        this.entries = entries;
        this.sortOrder = sortOrder;
        this.ascending = ascending;
        this.viewModel = viewModel;
        this.layoutModeState = layoutModeState;
        this.menuExpanded = menuExpanded;
        this.albumStats = albumStats;
        this.onOpen = onOpen;
        this.actionEntryState = actionEntryState;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        scope.item("sort", "header", AlbumTabSlots.item(c -> GridItemsContent.sortHeader(sortOrder, ascending, viewModel, layoutModeState,
                menuExpanded, c)));
        for (Object element : entries) {
            AlbumEntry entry = (AlbumEntry) element;
            ItemSummary summary = (ItemSummary) albumStats.get(entry.id);
            scope.item("entry:" + entry.id, "entry", AlbumTabSlots.item(c -> AlbumPickerComposables.DetailRow(entry,
                    summary != null ? summary.size : 0L, Modifier.Companion, GridItemsContent.open(onOpen, entry),
                    GridItemsContent.showActions(actionEntryState, entry), c, 0)));
        }
        return Unit.INSTANCE;
    }
}
