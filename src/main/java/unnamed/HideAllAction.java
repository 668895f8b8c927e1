// App lambda of the trash screen's "delete all" dialog (kind 1): empties the trash, then hides
// the dialog.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAllAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final MutableState requestedState;
    private final int kind;

    public HideAllAction(GalleryViewModel viewModel, State requestedState, int kind) {
        this.viewModel = viewModel;
        this.requestedState = (MutableState) requestedState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        viewModel.emptyTrash();
        requestedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
