// App lambda of the album screens: forwards a click (kinds 2, 3, 6: ItemRow, AlbumCard, SelectableSummary)
// or closes a sheet or dialog by clearing its remembered state (kinds 4, 5: shortcut editor and
// create-album flags; 10-13: options, group, cover and opened-album entries).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0<Unit> {
    private final int kind;
    private final Function0 onClick;
    private final MutableState state;

    public ClickLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = null;
    }

    public ClickLambda(State state, int kind) {
        this.kind = kind;
        this.onClick = null;
        this.state = (MutableState) state;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
            case 3:
            case 6:
                onClick.invoke();
                break;
            case 4:
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
