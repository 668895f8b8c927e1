// App lambda of the all-albums screen's dialogs, taking the value the dialog hands back, then
// clearing the dialog's remembered entry. Kinds: 3 move the album into the chosen group; 4 create
// a group with this name holding the album; 5 make the picked item the album's cover.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryCallback implements Function1<Object, Unit> {
    private final int kind;
    private final GalleryViewModel viewModel;
    private final AlbumEntry entry;
    private final MutableState entryState;

    public EntryCallback(GalleryViewModel viewModel, AlbumEntry entry, State entryState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
    }

    @Override
    public Unit invoke(Object value) {
        apply(viewModel, entry, value, kind);
        entryState.setValue(null);
        return Unit.INSTANCE;
    }

    /** The group and cover changes shared with EntryValueAction (kinds 3, 4, 5 as above). */
    static void apply(GalleryViewModel viewModel, AlbumEntry entry, Object value, int kind) {
        switch (kind) {
            case 3: {
                Long groupId = AlbumEntries.groupIdOf(value);
                if (groupId != null) {
                    for (long albumId : AlbumEntries.albumIds(entry)) {
                        AlbumSupportKt.addAlbumToGroup(viewModel, groupId, albumId);
                    }
                }
                break;
            }
            case 4: {
                String name = value == null ? "" : value.toString().trim();
                if (!name.isEmpty()) {
                    viewModel.createGroup(name, AlbumEntries.albumIds(entry));
                }
                break;
            }
            case 5: {
                Long mediaId = AlbumEntries.mediaIdOf(value);
                if (mediaId != null) {
                    viewModel.setAlbumCover(entry.getId(), mediaId);
                }
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
