// App lambda of the album sheets: moves from one sheet to the next. The entry goes into the next
// sheet's remembered state and the current sheet's state is cleared (it closes). Kinds (kept from
// the callers, all the same move): 2 add to group, 3/5 cover, 4/6 the album's items, 7 move to
// group; EntrySelectAction and EntryStateLambda are this class under the names other sites use.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EntryStateAction implements Function0<Unit> {
    private final AlbumEntry entry;
    private final MutableState nextState;
    private final MutableState currentState;
    final int kind;

    public EntryStateAction(AlbumEntry entry, State nextState, State currentState, int kind) {
        this.entry = entry;
        this.nextState = (MutableState) nextState;
        this.currentState = (MutableState) currentState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        nextState.setValue(entry);
        currentState.setValue(null);
        return Unit.INSTANCE;
    }
}
