// App lambda of the albums tab's sheets: EntryStateAction (hands the entry to the next sheet and
// closes the current one) under the name the albums tab uses.
package unnamed;

import androidx.compose.runtime.State;

public final class EntrySelectAction extends EntryStateAction {
    public EntrySelectAction(AlbumEntry entry, State nextState, State currentState, int kind) {
        super(entry, nextState, currentState, kind);
    }
}
