// App lambda of the trash sheet (AlbumPickerComposables.SelectionSheet), kind 0: its grid's items,
// the trashed media. While nothing is selected a tap opens the item's toolbar (openedItem); a long
// press, or a tap while selecting, toggles the item in the selection.
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds one grid cell per trashed item in itemsState's current list. Each cell is keyed "media:"
 * plus the item id with content type "media", so a cell keeps its identity when the list shifts.
 */
public final class SheetGridContent implements Function1<LazyGridScope, Unit> {
    private final State itemsState;
    private final MutableState selectedIds;
    private final MutableState openedItem;
    private final int kind;

    public SheetGridContent(State itemsState, MutableState selectedIds, MutableState openedItem, int kind) {
        this.itemsState = itemsState;
        this.selectedIds = selectedIds;
        this.openedItem = openedItem;
        this.kind = kind;
    }

    /**
     * Replaces the selection with the set toggleId returns for the current set and this item's id.
     * Both the tap-while-selecting and the long-press paths go through here.
     */
    private void toggle(MediaItem2 item) {
        selectedIds.setValue(AlbumPickerComposables.toggleId((Set) selectedIds.getValue(), item.id));
    }

    @Override
    public Unit invoke(LazyGridScope scope) {
        // Only kind 0 has content; any other kind throws before a cell is added.
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        for (Object element : (List) itemsState.getValue()) {
            MediaItem2 item = (MediaItem2) element;
            scope.item("media:" + item.id, null, "media", AlbumTabSlots.item(c -> {
                // Read inside the cell, so the selected mark follows selectedIds whenever the cell
                // recomposes.
                Set selected = (Set) selectedIds.getValue();
                GalleryUiComponents.MediaThumbnail(item, Modifier.Companion, selected.contains(item.id), false,
                        AlbumTabSlots.action(() -> {
                            // Checked again at tap time rather than when the cell was built, so
                            // the tap behaviour follows the latest selection.
                            if (((Set) selectedIds.getValue()).isEmpty()) {
                                openedItem.setValue(item);
                            } else {
                                toggle(item);
                            }
                        }), AlbumTabSlots.action(() -> toggle(item)), c, 0, 0);
            }));
        }
        return Unit.INSTANCE;
    }
}
