// App lambda of the groups screen's sheet: kind 0 pins or unpins the tile; kind 10 deletes the
// tile's group. Either way the sheet's remembered entry is cleared (the sheet closes).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryLambda implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final AlbumEntry entry;
    private final MutableState entryState;
    private final int kind;

    public EntryLambda(GalleryViewModel viewModel, AlbumEntry entry, State entryState, int kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
        this.kind = kind;
    }

    public EntryLambda(AlbumEntry entry, GalleryViewModel viewModel, State entryState, int kind) {
        this(viewModel, entry, entryState, kind);
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                viewModel.toggleAlbumPinned(entry.getId());
                break;
            case 10:
                AlbumSupportKt.deleteGroup(viewModel, entry.group != null ? entry.group.id : entry.getId());
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
