/*
 * Draws the albums tab's section list as a lazy grid or a lazy column, picked on each composition
 * from the layout state. Both layouts share header, open and options: the header is always the
 * first item, and each entry gets fresh tap and long-press handlers that lead to the callbacks
 * held here. The grid and list scroll states come from outside, so each keeps its position while
 * the other layout shows. Writing layout recomposes into the other branch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * SectionList's content (the albums tab outside Styled mode): the entries as a grid of LabeledTile
 * (pinch changes the columns through onColumnsChange) or, after the layout button, as a list of
 * DetailRow with each album's total size. Both start with a header: "All albums" with its chevron
 * (onAllAlbums) and, in All mode (the only sorted one), the sort row: layout toggle, sort-order menu
 * (menuExpanded; a choice goes to onSortOrderSelected) and the direction button (onReverse). A tap
 * opens the entry (a shortcut by its smart key through onOpenCollection, an album or group by id
 * through onOpenAlbum); a long press hands it to onOptions (the options sheet).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SectionContent implements Function2<Composer, Integer, Unit> {
    // Only FilterMode.All adds the sort row to the header.
    private final FilterMode filterMode;
    // The fixed column count of the grid, which is also the count the pinch gesture starts from.
    private final int columns;
    private final LazyGridState gridState;
    private final Function1 onColumnsChange;
    // Added to the 32 dp bottom padding of both layouts.
    private final float bottomSpacing;
    private final Function0 onAllAlbums;
    private final SortOrder sortOrder;
    // Handed to the sort row inverted.
    private final boolean sortAscending;
    private final Function1 onSortOrderSelected;
    private final Function0 onReverse;
    private final List entries;
    private final Function1 onOpenAlbum;
    private final Function1 onOpenCollection;
    private final Function1 onOptions;
    private final LazyListState listState;
    // Album summaries by entry id. The list layout reads each entry's size here and shows 0 when
    // no summary is present.
    private final Map summaries;
    // Anything other than LayoutMode.Grid, null included, draws the list.
    private final MutableState layout;
    // Holds the sort menu's open flag. It is unboxed when the header draws, so it has to hold a
    // Boolean.
    private final MutableState menuExpanded;

    public SectionContent(FilterMode filterMode, int columns, LazyGridState gridState, Function1 onColumnsChange, float bottomSpacing,
            Function0 onAllAlbums, SortOrder sortOrder, boolean sortAscending, Function1 onSortOrderSelected, Function0 onReverse,
            List entries, Function1 onOpenAlbum, Function1 onOpenCollection, Function1 onOptions, LazyListState listState, Map summaries,
            MutableState layout, MutableState menuExpanded) {
        this.filterMode = filterMode;
        this.columns = columns;
        this.gridState = gridState;
        this.onColumnsChange = onColumnsChange;
        this.bottomSpacing = bottomSpacing;
        this.onAllAlbums = onAllAlbums;
        this.sortOrder = sortOrder;
        this.sortAscending = sortAscending;
        this.onSortOrderSelected = onSortOrderSelected;
        this.onReverse = onReverse;
        this.entries = entries;
        this.onOpenAlbum = onOpenAlbum;
        this.onOpenCollection = onOpenCollection;
        this.onOptions = onOptions;
        this.listState = listState;
        this.summaries = summaries;
        this.layout = layout;
        this.menuExpanded = menuExpanded;
    }

    // Draws into the composer of whichever item holds it, so the grid and the list share the same
    // header.
    private void header(Composer composer) {
        // The label is a string resource resolved in the current composition, and the chevron tap
        // goes to onAllAlbums.
        AlbumPickerComposables.ClickableLabel(StringResources_androidKt.stringResource(2131820591, composer, 0), 4.0F, onAllAlbums,
                composer, 0);
        if (filterMode == FilterMode.All) {
            // Captured when the header composes. The toggle flips this captured value, so Grid
            // gives List and any other value gives Grid.
            LayoutMode current = (LayoutMode) layout.getValue();
            Function1<Object, Unit> onMenu = expanded -> {
                menuExpanded.setValue(expanded);
                return Unit.INSTANCE;
            };
            Function0<Unit> onLayout = () -> {
                layout.setValue(current == LayoutMode.Grid ? LayoutMode.List : LayoutMode.Grid);
                return Unit.INSTANCE;
            };
            // The third argument is !sortAscending, so an ascending sort passes false.
            AlbumPickerComposables.AlbumSortOption(current, sortOrder, !sortAscending, (Boolean) menuExpanded.getValue(), onMenu,
                    onLayout, onSortOrderSelected, onReverse, true, composer, 0);
        }
    }

    // A smart key takes precedence: an entry that has one opens as a collection, and onOpenAlbum
    // is then not called.
    private Function0<Unit> open(AlbumEntry entry) {
        return () -> {
            if (entry.smartKey != null) {
                onOpenCollection.invoke(entry.smartKey);
            } else {
                onOpenAlbum.invoke(entry.id);
            }
            return Unit.INSTANCE;
        };
    }

    // The long press hands over the whole entry, not just its id.
    private Function0<Unit> options(AlbumEntry entry) {
        return () -> {
            onOptions.invoke(entry);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Uses 18 dp on the sides, 104 dp at the top and bottomSpacing + 32 at the bottom; for
        // example, bottomSpacing 56 gives 88 dp.
        PaddingValues padding = PaddingKt.PaddingValues(18.0F, 104.0F, 18.0F, bottomSpacing + 32.0F);
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // Compares by reference against the enum constant, so every other value falls through to
        // the list branch.
        if (layout.getValue() == LayoutMode.Grid) {
            // Separate group keys for the two branches keep the grid's slots apart from the
            // list's.
            composer.startReplaceGroup(-1419611536);
            Function1<LazyGridScope, Unit> content = scope -> {
                // The header spans the whole line: with 3 columns getMaxLineSpan is 3, so it takes
                // a full row above the tiles.
                Function1<LazyGridItemSpanScope, GridItemSpan> fullLine = span -> new GridItemSpan(span.getMaxLineSpan());
                scope.item("header", fullLine, "header", (Function3) (itemScope, c, k) -> {
                    header((Composer) c);
                    return Unit.INSTANCE;
                });
                for (Object element : entries) {
                    AlbumEntry entry = (AlbumEntry) element;
                    // Each key is "entry:" plus the id, so ids must be unique within entries,
                    // because lazy layouts reject a repeated key. The shared content type "entry"
                    // lets tiles reuse one another's compositions.
                    scope.item("entry:" + entry.id, null, "entry", (Function3) (itemScope, c, k) -> {
                        AlbumPickerComposables.LabeledTile(entry, Modifier.Companion, open(entry), options(entry), (Composer) c, 0, 0);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            };
            // The pinch modifier receives the current column count, a reader of the first visible
            // index that it calls when needed, and onColumnsChange for reporting a new count.
            Modifier gridModifier = GridZoom.pinchToResize(fill, columns, () -> gridState.getFirstVisibleItemIndex(), onColumnsChange);
            // GridCells.Fixed puts exactly columns tiles in each row, with the 18 and 14 dp
            // arrangements spacing the cells.
            LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(columns), gridModifier, gridState, padding, Arrangement.spacedBy(18.0F),
                    Arrangement.spacedBy(14.0F), null, true, content, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1417394417);
            Function1<LazyListScope, Unit> content = scope -> {
                scope.item("header", "header", (Function3) (itemScope, c, k) -> {
                    header((Composer) c);
                    return Unit.INSTANCE;
                });
                for (Object element : entries) {
                    AlbumEntry entry = (AlbumEntry) element;
                    // Looked up while the list content is built; a missing summary shows a size of
                    // 0.
                    ItemSummary summary = (ItemSummary) summaries.get(entry.id);
                    scope.item("entry:" + entry.id, "entry", (Function3) (itemScope, c, k) -> {
                        AlbumPickerComposables.DetailRow(entry, summary != null ? summary.size : 0L, Modifier.Companion, open(entry),
                                options(entry), (Composer) c, 0);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            };
            // Uses the same padding, keys and content types as the grid, with 10 dp between rows.
            LazyDslKt.LazyColumn(fill, listState, padding, Arrangement.spacedBy(10.0F), null, null, true, content, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
