// Holder for `AsyncImages`, a name the recovered code calls only statically: its members are one-line
// delegates to Coil's AsyncImage (coil3.compose.AsyncImageKt), through the viewer's AsyncImageComponent.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class AsyncImages {
    private AsyncImages() {
    }

    public static void image(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Object colorFilter, Composer composer, int changed, int defaults) { AsyncImageComponent.render(model, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults); }
}
