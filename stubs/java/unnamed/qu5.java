// Holder for `qu5`, a name the recovered code calls only statically: `q` is Compose UI's
// PointerInputChange.positionChanged (PointerEventKt), as the viewer's swipe loop (SwipeSettleContinuation) calls it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class qu5 {
    private qu5() {
    }

    public static boolean q(PointerInputChange change) { return PointerEventKt.positionChanged(change); }
}
