// App lambda of the all-albums screen's album sheet: takes the album out of the group the screen
// is drilled into (the selected group), then closes the sheet.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupEntryAction implements Function0<Unit> {
    private final State selectedGroupState;
    private final GalleryViewModel viewModel;
    private final AlbumEntry entry;
    private final MutableState entryState;

    public GroupEntryAction(State selectedGroupState, GalleryViewModel viewModel, AlbumEntry entry, State entryState) {
        this.selectedGroupState = selectedGroupState;
        this.viewModel = viewModel;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
    }

    @Override
    public Unit invoke() {
        Object group = selectedGroupState.getValue();
        if (group instanceof MediaGroup) {
            long groupId = ((MediaGroup) group).id;
            for (long albumId : AlbumEntries.albumIds(entry)) {
                AlbumSupportKt.removeAlbumFromGroup(viewModel, groupId, albumId);
            }
        }
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
