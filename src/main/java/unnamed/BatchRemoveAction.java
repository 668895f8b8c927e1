// App lambda of the trash screen's confirm dialog (kind 2): deletes the queued items for good,
// then empties the queue and the selection.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Both states are cast to MutableState here, so a read-only State fails when this action is built
 * rather than on its first click.
 */
public final class BatchRemoveAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final MutableState queueState;
    private final MutableState selectionState;
    private final int kind;

    public BatchRemoveAction(GalleryViewModel viewModel, State queueState, State selectionState, int kind) {
        this.viewModel = viewModel;
        this.queueState = (MutableState) queueState;
        this.selectionState = (MutableState) selectionState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only kind 2 has a body; any other kind throws when invoked.
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        // The ids are read from the queue before it is emptied below; clearing it first would
        // delete from an empty queue.
        viewModel.deleteMedia(TrashActions.idsOf((Iterable) queueState.getValue()));
        queueState.setValue(CollectionsKt.emptyList());
        selectionState.setValue(SetsKt.emptySet());
        return Unit.INSTANCE;
    }
}
