// App lambda of the album view calling the view model. Kind 1: hides the sub-albums row (the
// dismissed flag in the settings), as ViewModelCallback kind 0 does on the gallery page.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final int kind;

    public ViewModelAction(GalleryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        viewModel.setMergedAlbumInfoDismissed(true);
        return Unit.INSTANCE;
    }
}
