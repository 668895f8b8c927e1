// App lambda of a group's album sheet: calls the screen's callback with the album's id (kinds:
// 0 pin toggle, 1 hide, 2 take out of the group, 3 move to the trash), then closes the sheet.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0<Unit> {
    private final Function1 callback;
    private final AlbumEntry entry;
    private final MutableState entryState;
    private final int kind;

    public ActionLambda(Function1 callback, AlbumEntry entry, State entryState, int kind) {
        this.callback = callback;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind < 0 || kind > 3) {
            throw new IllegalStateException("kind " + kind);
        }
        callback.invoke(entry.getId());
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
