/*
 * Draws one pass of the cover picker from state its caller owns. It writes selectedId and
 * expanded, and it only reads topPadding. Each invoke reads the picked id once, builds the grid's
 * items, and puts the grid and then the header Row in a Box. The header takes the chosen item from
 * selectedItems, while tile highlighting and taps go by selectedId.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * AlbumCoverPickerContent's body: the album's items in a grid (pinch changes the columns through
 * onColumnsChange) below a header. A tap picks an item as the new cover (a second tap on it drops
 * the pick); while one is picked the header grows (collapsedState, which drives the animated top
 * padding) and shows it with Cancel and Save, which hands the picked item to onCoverPicked.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AlbumCoverPickerBody implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int columnCount;
    private final LazyGridState gridState;
    private final Function1 onColumnsChange;
    private final List items;
    private final List selectedItems;
    private final Function1 onCoverPicked;
    private final State topPadding;
    private final MutableState selectedId;
    private final MutableState expanded;

    public AlbumCoverPickerBody(Modifier modifier, int columnCount, LazyGridState gridState, Function1 onColumnsChange, List items,
            List selectedItems, Function1 onCoverPicked, State topPadding, MutableState selectedId, MutableState expanded) {
        this.modifier = modifier;
        this.columnCount = columnCount;
        this.gridState = gridState;
        this.onColumnsChange = onColumnsChange;
        this.items = items;
        this.selectedItems = selectedItems;
        this.onCoverPicked = onCoverPicked;
        this.topPadding = topPadding;
        this.selectedId = selectedId;
        this.expanded = expanded;
    }

    // Keeps expanded tied to the pick: pick(5L) sets the id to 5 and expanded to true, while
    // pick(null) clears the id and sets expanded to false.
    private void pick(Long mediaId) {
        selectedId.setValue(mediaId);
        expanded.setValue(mediaId != null);
    }

    // Builds the RowScope content that TextButton takes, which shows only the given text.
    private static Function3<RowScope, Composer, Integer, Unit> label(String text) {
        return (scope, c, k) -> {
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Read once per pass, so every tile and every toggle in this pass compares against the
        // same id.
        Long picked = (Long) selectedId.getValue();
        Function1<LazyGridScope, Unit> grid = scope -> {
            for (Object element : items) {
                MediaItem2 item = (MediaItem2) element;
                Function0<Unit> toggle = () -> {
                    // For example, with 7 picked, tapping item 7 drops the pick and tapping item 9
                    // picks 9.
                    pick(picked != null && picked == item.mediaId ? null : item.mediaId);
                    return Unit.INSTANCE;
                };
                // A key such as "media:42" keeps each tile's identity when items move, and the
                // shared content type lets the grid reuse tiles.
                scope.item("media:" + item.mediaId, null, "media", (Function3) (itemScope, c, k) -> {
                    // The same toggle is passed for both callbacks.
                    GalleryUiComponents.MediaThumbnail(item, Modifier.Companion, picked != null && picked == item.mediaId, false, toggle,
                            toggle, (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        Function3 body = (boxScope, c, k) -> {
            Composer bc = (Composer) c;
            // The index lambda is read when the gesture runs, not now; the grid changes only once
            // the caller passes a new columnCount back.
            Modifier gridModifier = GridZoom.pinchToResize(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), columnCount,
                    () -> gridState.getFirstVisibleItemIndex(), onColumnsChange);
            // The current value becomes the grid's top padding, with 18 on the sides and 92 at the
            // bottom.
            float top = ((Number) topPadding.getValue()).floatValue();
            LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(columnCount), gridModifier, gridState,
                    PaddingKt.PaddingValues(18.0F, top, 18.0F, 92.0F), Arrangement.spacedBy(4.0F), Arrangement.spacedBy(4.0F), null, true,
                    grid, bc, 0, 0);
            Function3<RowScope, Composer, Integer, Unit> header = (rowScope, rc, rk) -> {
                // With nothing chosen, the header shows a string resource formatted with the
                // number of items.
                if (selectedItems.isEmpty()) {
                    TextKt.Text(StringResources_androidKt.stringResource(2131820808, new Object[]{items.size()}, rc, 0), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, rc, 0, 0, 131070);
                } else {
                    // Only the first selected item is shown and saved, even if the list holds more
                    // than one.
                    MediaItem2 chosen = (MediaItem2) selectedItems.get(0);
                    // Both callbacks of the preview thumbnail do nothing.
                    GalleryUiComponents.MediaThumbnail(chosen, SizeKt.size(Modifier.Companion, 96.0F), true, false, () -> Unit.INSTANCE,
                            () -> Unit.INSTANCE, rc, 0, 0);
                    ButtonKt.TextButton(() -> {
                        // Clears the pick, which through pick also collapses the header.
                        pick(null);
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, null, label(StringResources_androidKt.stringResource(2131820613, rc, 0)), rc, 0, 0);
                    ButtonKt.TextButton(() -> {
                        // Hands over the MediaItem2 itself, not its id, and leaves selectedId as
                        // it is.
                        onCoverPicked.invoke(chosen);
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, null, label(StringResources_androidKt.stringResource(2131821019, rc, 0)), rc, 0, 0);
                }
                return Unit.INSTANCE;
            };
            // Added to the Box after the grid, so the header is drawn over the top of the grid.
            RowKt.Row(PaddingKt.padding(Modifier.Companion, 18.0F, 24.0F), null, null, header, bc, 0, 6);
            return Unit.INSTANCE;
        };
        BoxKt.Box(modifier, null, false, body, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
