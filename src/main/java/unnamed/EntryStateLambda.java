// App lambda of a group's screen: EntryStateAction (hands the entry to the next sheet and closes
// the current one) under the name the group screen uses (0 the cover panel, 1 the cover picker).
package unnamed;

import androidx.compose.runtime.State;

public final class EntryStateLambda extends EntryStateAction {
    public EntryStateLambda(AlbumEntry entry, State nextState, State currentState, int kind) {
        super(entry, nextState, currentState, kind);
    }
}
