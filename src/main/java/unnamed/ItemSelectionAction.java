/*
 * A no-argument callback whose branch is set by caseIndex. Case 0 builds an AlbumEntry from a
 * MediaItem, taking its cover from the album state and a marked flag from the current ConfigFlags,
 * and stores it in a MutableState. Any other index hands a grid item to onSelect while a selection
 * set is non-empty, and otherwise passes only its mediaId to onDismiss. The four Object fields are
 * cast per branch, so each caller must pass types matching its index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionAction implements Function0 {

    public final int caseIndex;
    public final Object selection;
    public final Object onSelect;
    public final Object stateHolder;
    public final Object onDismiss;

    public ItemSelectionAction(Object selection, Object onSelect, Object stateHolder, Object onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selection = selection;
        this.onSelect = onSelect;
        this.stateHolder = stateHolder;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object onDismiss = this.onDismiss;
        Object onSelect = this.onSelect;
        Object selection = this.selection;
        Object stateHolder = this.stateHolder;
        switch (caseIndex) {
            case 0:
                MutableState entryState = (MutableState) onDismiss;
                MediaItem item = (MediaItem) selection;
                long id = item.id;
                String name = item.name;
                int count = item.count;
                // The cover is looked up by the item's id in the album state's itemsByAlbumId.
                MediaItem2 cover = (MediaItem2) ((AlbumState) onSelect).itemsByAlbumId.get(id);
                State settingsState = (MutableState) stateHolder;
                Set specialBucketIds = AlbumPickerComposables.SpecialBucketIds;
                // marked is true when the item's id appears in markedAlbumIds of the current
                // settings value.
                boolean marked = ((ConfigFlags) settingsState.getValue()).markedAlbumIds.contains(item.id);
                entryState.setValue(new AlbumEntry(id, name, count, cover, item, null, null, null, null, 0, marked, 992));
                return unit;
            default:
                MediaItem2 mediaItem = ((GridMedia) stateHolder).getItem();
                if (!((Collection) ((Set) selection)).isEmpty()) {
                    ((Function1) onSelect).invoke(mediaItem);
                } else {
                    ((Function1) onDismiss).invoke(mediaItem.mediaId);
                }
                return unit;
        }
    }
}
