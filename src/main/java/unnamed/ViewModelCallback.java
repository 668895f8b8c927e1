// App lambda of the album screens calling the view model. Kind 0 (no argument): hides the
// sub-albums row of an album (the dismissed flag in the settings). Kinds 9 and 10 (a column
// count): the pinch on the all-albums grid and the column count of the album's items sheet.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function0<Unit>, Function1<Object, Unit> {
    private final GalleryViewModel viewModel;
    private final int kind;

    public ViewModelCallback(GalleryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        viewModel.setMergedAlbumInfoDismissed(true);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 9:
            case 10:
                viewModel.setGalleryGridSize(((Number) value).intValue());
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }

    public int getArity() {
        return kind == 0 ? 0 : 1;
    }
}
