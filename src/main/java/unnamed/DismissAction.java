// App lambda of the album screens: closes a sheet. Kind 6 (SelectionSheet): clears the remembered
// selection if any, else calls the close action; kinds 14-17 (all-albums screen): clears the
// remembered entry of the move, cover, items or actions sheet.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Collection;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    private final int kind;
    private final Function0 onClose;
    private final MutableState state;

    public DismissAction(Function0 onClose, State state, int kind) {
        this.kind = kind;
        this.onClose = onClose;
        this.state = (MutableState) state;
    }

    public DismissAction(State state, int kind) {
        this(null, state, kind);
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 6: {
                Object value = state.getValue();
                boolean empty = value == null
                        || (value instanceof Collection && ((Collection) value).isEmpty())
                        || (value instanceof Map && ((Map) value).isEmpty());
                if (empty) {
                    onClose.invoke();
                } else {
                    state.setValue(value instanceof Collection ? EmptySet.INSTANCE : null);
                }
                break;
            }
            case 14:
            case 15:
            case 16:
            case 17:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
