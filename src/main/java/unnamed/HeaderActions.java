// App lambda of the trash sheet's title bar (AlbumPickerComposables.SelectionSheet), its end slot
// (kind 1): while items are selected, select all (every trashed item's id); else, while the trash
// holds items, delete all, which asks for confirmation (hideAllRequested opens the dialog).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/**
 * Reads the item list and the selection while composing, so a change to either recomposes the slot
 * and swaps the button.
 */
public final class HeaderActions implements Function2<Composer, Integer, Unit> {
    private final State itemsState;
    private final MutableState selectedIds;
    private final MutableState hideAllRequested;
    private final int kind;

    public HeaderActions(State itemsState, MutableState selectedIds, MutableState hideAllRequested, int kind) {
        this.itemsState = itemsState;
        this.selectedIds = selectedIds;
        this.hideAllRequested = hideAllRequested;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // The select-all click uses this list, taken when the slot last composed, rather than
        // reading the state again when tapped.
        List items = (List) itemsState.getValue();
        // A selection takes priority: while any id is selected only select-all appears, even when
        // the trash has items.
        if (!((Set) selectedIds.getValue()).isEmpty()) {
            // Each branch, including the empty one, opens its own replace group so the single
            // endReplaceGroup below always has a group to close.
            composer.startReplaceGroup(-1339105570);
            AlbumTabSlots.iconButton("Rounded.SelectAll", false, StringResources_androidKt.stringResource(R.string.select, composer, 0),
                    AlbumTabSlots.action(() -> {
                        // A LinkedHashSet keeps the items' order and drops repeated ids, so ids 7,
                        // 3, 7 give {7, 3}. Setting a new set, rather than changing the old one,
                        // is what lets the MutableState see the change.
                        Set<Long> all = new LinkedHashSet<>();
                        for (Object item : items) {
                            all.add(((MediaItem2) item).id);
                        }
                        selectedIds.setValue(all);
                    }), composer);
        } else if (!items.isEmpty()) {
            composer.startReplaceGroup(-1338902311);
            // The tap only raises the flag that shows the confirmation dialog; nothing is deleted
            // here.
            AlbumTabSlots.iconButton("Rounded.Delete", false, StringResources_androidKt.stringResource(R.string.delete_all, composer, 0),
                    AlbumTabSlots.action(() -> hideAllRequested.setValue(Boolean.TRUE)), composer);
        } else {
            // With no selection and an empty trash, the end slot shows no button.
            composer.startReplaceGroup(-1338764101);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
