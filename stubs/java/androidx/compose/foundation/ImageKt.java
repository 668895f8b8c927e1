// Stand-in for Jetpack Compose Foundation's ImageKt (not served here): an "Image" leaf node
// carrying its painter (as "value") and content description.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        modifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        composer.emitLeaf("Image", ComposedModifierKt.materialize(composer, modifier), "contentDescription", contentDescription, "value", painter,
                "contentScale", (defaults & 16) != 0 ? ContentScale.Fit : contentScale, "alpha", (defaults & 32) != 0 ? 1f : alpha);
    }
}
