// App lambda of the albums tab's sheets, taking the value the sheet hands back, then clearing the
// sheet's remembered entry. Kinds: 0 add the album to the chosen group; 1 create a group with
// this name holding the album; 2 make the picked item the album's cover.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryValueAction implements Function1<Object, Unit> {
    private final int kind;
    private final GalleryViewModel viewModel;
    private final AlbumEntry entry;
    private final MutableState entryState;

    public EntryValueAction(GalleryViewModel viewModel, AlbumEntry entry, State entryState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
    }

    @Override
    public Unit invoke(Object value) {
        EntryCallback.apply(viewModel, entry, value, kind + 3);
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
