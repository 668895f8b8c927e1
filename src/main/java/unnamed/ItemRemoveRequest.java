// App lambda of the trash screen's item toolbar (kind 0): asks to delete the item, which opens
// the single-item confirm dialog.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemRemoveRequest implements Function0<Unit> {
    private final int kind;
    private final MediaItem2 item;
    private final MutableState pendingState;

    public ItemRemoveRequest(int kind, MediaItem2 item, State pendingState) {
        this.kind = kind;
        this.item = item;
        this.pendingState = (MutableState) pendingState;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        pendingState.setValue(item);
        return Unit.INSTANCE;
    }
}
