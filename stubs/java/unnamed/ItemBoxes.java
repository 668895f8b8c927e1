// Holder for `ItemBoxes`, a name the recovered code calls only statically: its member is a one-line
// delegate to the app's pinch-to-zoom grid modifier Modifier.pinchToZoomColumns (GalleryUiParts.kt).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemBoxes {
    private ItemBoxes() {
    }

    public static Modifier columnGestures(Modifier modifier, int columns, Function0 firstVisibleIndex, Function1 onColumnsChange) { return GalleryUiParts.pinchToZoomColumns(modifier, columns, firstVisibleIndex, onColumnsChange); }
}
