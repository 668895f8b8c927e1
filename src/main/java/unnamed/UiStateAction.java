// App lambda of a group's screen reading the settings state. Kind 15: whether the album with the
// given id is pinned.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class UiStateAction implements Function1<Object, Boolean> {
    private final State uiState;
    private final int kind;

    public UiStateAction(State uiState, int kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object albumId) {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((ConfigFlags) uiState.getValue()).getSelectedIds().contains(((Number) albumId).longValue());
    }
}
