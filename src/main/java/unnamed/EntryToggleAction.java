// App lambda of the albums tab's album sheet: hides or shows the album again (the sheet's flagged
// row), then closes the sheet. The hidden ids are read from the given state when it holds them,
// else from the view model's flagged (hidden-album) flow.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryToggleAction implements Function0<Unit> {
    private final AlbumEntry entry;
    private final GalleryViewModel viewModel;
    private final State hiddenState;
    private final MutableState entryState;

    public EntryToggleAction(AlbumEntry entry, GalleryViewModel viewModel, State hiddenState, State entryState) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.hiddenState = hiddenState;
        this.entryState = (MutableState) entryState;
    }

    @Override
    public Unit invoke() {
        long id = entry.getId();
        Object value = hiddenState.getValue();
        Collection hidden = value instanceof Collection ? (Collection) value : AlbumSupportKt.hiddenAlbumIds(viewModel);
        viewModel.setAlbumHidden(id, !hidden.contains(id));
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
