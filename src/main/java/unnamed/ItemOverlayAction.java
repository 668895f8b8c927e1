// App lambda of the trash screen's item toolbar (kind 0): restores the opened item from the
// trash, then closes it.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemOverlayAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final MediaItem2 item;
    private final MutableState openedState;
    private final int kind;

    public ItemOverlayAction(GalleryViewModel viewModel, MediaItem2 item, State openedState, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        // Callers must pass a MutableState even though the parameter is typed State. Anything else
        // fails this cast with ClassCastException while the object is being built.
        this.openedState = (MutableState) openedState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        // The restore takes a set of ids; this passes a one-element set holding only this item's
        // mediaId.
        viewModel.restoreFromTrash(Collections.singleton(item.mediaId));
        // Setting null closes the opened item, and this happens only after the restore has been
        // requested.
        openedState.setValue(null);
        return Unit.INSTANCE;
    }
}
