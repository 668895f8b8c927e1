// Holder for `GridGestures`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's pinch-to-zoom grid modifier, GalleryUiParts.pinchToZoomColumns (through ZoomGestures.pinchToResize).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GridGestures {
    private GridGestures() {
    }

    public static Modifier columnGesture(Modifier modifier, int columns, Function0 firstVisibleIndex, Function1 onColumnsChange) { return ZoomGestures.pinchToResize(modifier, columns, firstVisibleIndex, onColumnsChange); }

    public static Modifier columnZoom(Modifier modifier, int columns, Function0 firstVisibleIndex, Function1 onColumnsChange) { return ZoomGestures.pinchToResize(modifier, columns, firstVisibleIndex, onColumnsChange); }
}
