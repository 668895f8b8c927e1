// App lambda of a group's cover picker (kind 1): makes the picked item the album's cover (the
// cover setter with the item's id), then closes the picker.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function1<Object, Unit> {
    private final Function2 onCoverChange;
    private final AlbumEntry entry;
    private final MutableState entryState;
    private final int kind;

    public ActionLambda3(Object onCoverChange, AlbumEntry entry, State entryState, int kind) {
        this.onCoverChange = (Function2) onCoverChange;
        this.entry = entry;
        this.entryState = (MutableState) entryState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        Long mediaId = AlbumEntries.mediaIdOf(item);
        if (mediaId != null) {
            onCoverChange.invoke(entry.getId(), mediaId);
        }
        entryState.setValue(null);
        return Unit.INSTANCE;
    }
}
