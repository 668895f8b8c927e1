// App lambda of the album sheets (AlbumPickerComposables' albums tab and all-albums screen): one
// action on the entry the sheet shows, after which the sheet's remembered entry is cleared (the
// sheet closes). Kinds: 1/8 pin or unpin; 2/5 move the album's items to the trash; 3/6 delete the
// group tile's group; 4/7 reset the cover to the newest item; 9 hide the album.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryAction implements Function0<Unit> {
    private final int kind;
    private final GalleryViewModel viewModel;
    private final AlbumEntry entry;
    private final MutableState entryState;

    public EntryAction(GalleryViewModel viewModel, AlbumEntry entry, State entryState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
    }

    public EntryAction(AlbumEntry entry, GalleryViewModel viewModel, State entryState, int kind) {
        this(viewModel, entry, entryState, kind);
    }

    @Override
    public Unit invoke() {
        long id = entry.getId();
        switch (kind) {
            case 1:
            case 8:
                viewModel.toggleAlbumPinned(id);
                break;
            case 2:
            case 5:
                // A merged tile stands for all its member folders.
                for (long albumId : AlbumEntries.albumIds(entry)) {
                    AlbumSupportKt.moveAlbumToTrash(viewModel, albumId);
                }
                break;
            case 3:
            case 6:
                AlbumSupportKt.deleteGroup(viewModel, entry.group != null ? entry.group.id : id);
                break;
            case 4:
            case 7:
                viewModel.setAlbumCover(id, null);
                break;
            case 9:
                viewModel.setAlbumHidden(id, true);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
