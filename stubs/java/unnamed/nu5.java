// Holder for `nu5`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's title bar TitleWithIcons (GalleryUiComponents.kt: title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class nu5 {
    private nu5() {
    }

    /** Compose Foundation's awaitEachGesture (androidx.compose.foundation.gestures.GestureLoops), with an explicit continuation. */
    public static Object m(androidx.compose.ui.input.pointer.PointerInputScope scope, Function2 block, kotlin.coroutines.Continuation continuation) { return androidx.compose.foundation.gestures.GestureLoops.awaitEachGesture(scope, block, continuation); }
    public static void a(String title, float alpha, Modifier modifier, Function2 startIcon, String subtitle, boolean subtitleOnTop, Function2 endIcon, Composer composer, int changed, int defaults) { GalleryUiComponents.TitleWithIcons(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon, composer, changed, defaults); }
}
