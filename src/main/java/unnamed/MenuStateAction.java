// App lambda of the album grid's sort menu. Kind 0: reverses the album order (the ascending flag
// of the settings the state holds).
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuStateAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final State settingsState;
    private final int kind;

    public MenuStateAction(GalleryViewModel viewModel, State settingsState, int kind) {
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        viewModel.setAlbumSortAscending(!((ConfigFlags) settingsState.getValue()).albumSortAscending);
        return Unit.INSTANCE;
    }
}
