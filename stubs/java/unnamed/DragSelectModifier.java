// Holder for `DragSelectModifier`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's pinch-to-zoom grid modifier (ZoomGestures.pinchToResize: grid, columns, first visible index, column setter).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragSelectModifier {
    private DragSelectModifier() {
    }

    public static Modifier dragSelect(Modifier modifier, int columns, Function0 firstVisibleIndex, Function1 onColumnsChange) { return ZoomGestures.pinchToResize(modifier, columns, firstVisibleIndex, onColumnsChange); }
}
