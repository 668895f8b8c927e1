// Holder for `GalleryScreens`, a name the recovered code calls only statically: `content` is the app's
// search screen, SearchComponents.SearchContent (viewModel, padding, initial query, onBack, onOpen,
// onLabelClick, onClose), which ComposeLambdaSwitch case 2 recomposes.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryScreens {
    private GalleryScreens() {
    }

    public static void content(GalleryViewModel viewModel, PaddingValues contentPadding, String initialQuery, Function0 onBack, Function1 onOpen,
            Function0 onLabelClick, Function0 onClose, Composer composer, int changed) {
        SearchComponents.SearchContent(viewModel, contentPadding, initialQuery, onBack, onOpen, onLabelClick, onClose, composer, changed);
    }
}
