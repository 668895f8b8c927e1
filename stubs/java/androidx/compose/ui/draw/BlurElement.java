// Stand-in for Compose UI's blur layer (the graphicsLayer that Modifier.blur adds; not served here):
// keeps the blur radius in dp and whether the content is clipped to its bounds.
package androidx.compose.ui.draw;

import androidx.compose.ui.node.ModifierNodeElement;

public final class BlurElement extends ModifierNodeElement {
    public final float radius;
    public final boolean clip;

    public BlurElement(float radius, boolean clip) {
        this.radius = radius;
        this.clip = clip;
    }
}
