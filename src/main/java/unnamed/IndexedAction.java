/*
 * Event that ListenerSet runs once per Player.Listener. It forwards the stored previous and next
 * positions to onPositionDiscontinuity, with index passed as the reason argument.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class IndexedAction implements ListenerSet.Event {
    public final int index;
    public final Player.PositionInfo previous;
    public final Player.PositionInfo next;

    public IndexedAction(int i, Player.PositionInfo previous, Player.PositionInfo next) {
        this.index = i;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPositionDiscontinuity(this.previous, this.next, this.index);
    }
}
