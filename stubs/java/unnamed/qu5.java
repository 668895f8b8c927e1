// Holder for `qu5`, a name the recovered code calls only statically: `q` is Compose UI's
// PointerInputChange.positionChanged (PointerEventKt), as the viewer's swipe loop (SwipeSettleContinuation) calls it;
// `d` and `p` are changedToUpIgnoreConsumed and positionChangeInternal, as DragFlingContinuation calls them.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class qu5 {
    private qu5() {
    }

    public static boolean q(PointerInputChange change) { return PointerEventKt.positionChanged(change); }

    /** changedToUpIgnoreConsumed, as DragFlingContinuation calls it. */
    public static boolean d(PointerInputChange change) { return PointerEventKt.changedToUpIgnoreConsumed(change); }

    /** positionChangeInternal(ignoreConsumed): the movement, or Offset.Zero for a consumed change unless ignored. */
    public static long p(PointerInputChange change, boolean ignoreConsumed) { return ignoreConsumed ? androidx.compose.ui.geometry.Offset.minus(change.position, change.previousPosition) : PointerEventKt.positionChange(change); }
}
