// The albums tab under the name CropRatioPanel (kind 1, the "album" route) calls:
// AlbumPickerComposables.AlbumPickerScreen, with the same parameters in the same order.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryContent {
    private GalleryContent() {
    }

    public static void show(GalleryViewModel viewModel, PaddingValues metrics, Function1 actionSlot, Function1 actionSlot2, Function0 clickAction,
            Function0 actionSlot2s, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, Function0 clickAction6,
            Function1 actionSlot3, Function1 actionSlot4, Composer composer, int changed) {
        AlbumPickerComposables.AlbumPickerScreen(viewModel, metrics, actionSlot, actionSlot2, clickAction, actionSlot2s, clickAction3, clickAction4,
                clickAction5, clickAction6, actionSlot3, actionSlot4, composer, changed);
    }
}
