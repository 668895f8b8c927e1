// App lambda of the trash screen's single-item dialog (kind 0): deletes the item for good, then
// clears the pending removal and closes the opened item.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveItemAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final MediaItem2 item;
    private final MutableState pendingState;
    private final MutableState openedState;
    private final int kind;

    public RemoveItemAction(GalleryViewModel viewModel, MediaItem2 item, State pendingState, State openedState, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.pendingState = (MutableState) pendingState;
        this.openedState = (MutableState) openedState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        viewModel.deleteMedia(Collections.singleton(item.mediaId));
        pendingState.setValue(null);
        openedState.setValue(null);
        return Unit.INSTANCE;
    }
}
