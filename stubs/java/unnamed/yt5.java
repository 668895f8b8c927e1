// Holder under the recovered name `yt5`: the cache slot of Compose Material Icons'
// AutoMirrored.Rounded.ViewList icon (a), which ComposableContentLambda builds once and stores here.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class yt5 {
    private yt5() {
    }

    public static ImageVector a;
}
