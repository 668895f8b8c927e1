// App lambda of the all-albums screen (AlbumPickerComposables.renderSortedItems), grid layout: the
// grid's items. A full-line header holds the sort row (layout toggle to the list, the sort-order
// menu, whose state is menuExpanded, and the direction button; both write the view model's album
// sort settings); then a tile per entry: a tap opens it (onOpen with the entry's id), a long press
// opens its actions sheet (actionEntryState).
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GridItemsContent implements Function1<LazyGridScope, Unit> {
    private final List entries;
    private final SortOrder sortOrder;
    private final boolean ascending;
    private final GalleryViewModel viewModel;
    private final MutableState layoutModeState;
    private final MutableState menuExpanded;
    private final Function1 onOpen;
    private final MutableState actionEntryState;

    public GridItemsContent(List entries, SortOrder sortOrder, boolean ascending, GalleryViewModel viewModel, MutableState layoutModeState,
            MutableState menuExpanded, Function1 onOpen, MutableState actionEntryState) {
        this.entries = entries;
        this.sortOrder = sortOrder;
        this.ascending = ascending;
        this.viewModel = viewModel;
        this.layoutModeState = layoutModeState;
        this.menuExpanded = menuExpanded;
        this.onOpen = onOpen;
        this.actionEntryState = actionEntryState;
    }

    /** The sort row both layouts start with (AlbumSortOption); the direction icon shows the ascending setting. */
    static void sortHeader(SortOrder sortOrder, boolean ascending, GalleryViewModel viewModel, MutableState layoutModeState,
            MutableState menuExpanded, Composer composer) {
        LayoutMode layout = (LayoutMode) layoutModeState.getValue();
        Function1<Object, Unit> onMenu = expanded -> {
            menuExpanded.setValue(expanded);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> onSortOrder = order -> {
            viewModel.setAlbumSortMode(AlbumPickerComposables.sortKeyName((SortOrder) order));
            menuExpanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        AlbumPickerComposables.AlbumSortOption(layout, sortOrder, ascending, Boolean.TRUE.equals(menuExpanded.getValue()), onMenu,
                AlbumTabSlots.action(() -> layoutModeState.setValue(layout == LayoutMode.Grid ? LayoutMode.List : LayoutMode.Grid)),
                onSortOrder, AlbumTabSlots.action(() -> viewModel.setAlbumSortAscending(!ascending)), true, composer, 0);
    }

    static Function0<Unit> open(Function1 onOpen, AlbumEntry entry) {
        return AlbumTabSlots.action(() -> onOpen.invoke(entry.id));
    }

    static Function0<Unit> showActions(MutableState actionEntryState, AlbumEntry entry) {
        return AlbumTabSlots.action(() -> actionEntryState.setValue(entry));
    }

    @Override
    public Unit invoke(LazyGridScope scope) {
        Function1<LazyGridItemSpanScope, GridItemSpan> fullLine = span -> new GridItemSpan(span.getMaxLineSpan());
        scope.item("sort", fullLine, "header",
                AlbumTabSlots.item(c -> sortHeader(sortOrder, ascending, viewModel, layoutModeState, menuExpanded, c)));
        for (Object element : entries) {
            AlbumEntry entry = (AlbumEntry) element;
            scope.item("entry:" + entry.id, null, "entry", AlbumTabSlots.item(c -> AlbumPickerComposables.LabeledTile(entry,
                    Modifier.Companion, open(onOpen, entry), showActions(actionEntryState, entry), c, 0, 0)));
        }
        return Unit.INSTANCE;
    }
}
