// Holder for `PointerChanges`, a name the recovered code calls only statically: `positionChanged` is Compose UI's
// PointerInputChange.positionChanged (PointerEventKt), as SwipeGestureHandler calls it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerChanges {
    private PointerChanges() {
    }

    public static boolean positionChanged(PointerInputChange change) { return PointerEventKt.positionChanged(change); }
}
