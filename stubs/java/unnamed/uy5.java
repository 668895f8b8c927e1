// Holder for `uy5`, a name the recovered code calls only statically: its members are one-line
// delegates to Coil's AsyncImage (coil3.compose.AsyncImageKt), through the viewer's AsyncImageComponent.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class uy5 {
    private uy5() {
    }

    public static void a(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Object colorFilter, Composer composer,
            int changed, int defaults) { AsyncImageComponent.render(model, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults); }
}
