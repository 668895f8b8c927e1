// App lambda of a group's cover panel (kind 0): resets the album's cover (the cover setter with a
// null item), then closes the panel.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function0<Unit> {
    private final Function2 onCoverChange;
    private final AlbumEntry entry;
    private final MutableState entryState;
    private final int kind;

    public ActionLambda2(Object onCoverChange, AlbumEntry entry, State entryState, int kind) {
        this.onCoverChange = (Function2) onCoverChange;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        onCoverChange.invoke(entry.getId(), null);
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
