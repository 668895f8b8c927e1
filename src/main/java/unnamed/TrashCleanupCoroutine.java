package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The trash clean-up started from a confirmation dialog (ToggleAndDialogTask branch 1): empties
 * the trash through the view model. Kind 8 is the only one callers use.
 */
public final class TrashCleanupCoroutine implements Function2 {
    public final GalleryViewModel viewModel;
    public final int kind;

    public TrashCleanupCoroutine(GalleryViewModel viewModel, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** Runs without suspending: the view model launches the deletion in its own scope. */
    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 8) {
            throw new IllegalStateException("kind " + kind);
        }
        viewModel.emptyTrash();
        return Unit.INSTANCE;
    }
}
