// Stand-in for Jetpack Compose UI's BlockGraphicsLayerElement (not served here): the layer block of
// Modifier.graphicsLayer { } is kept, not run (nothing is drawn).
package androidx.compose.ui.graphics;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerElement extends ModifierNodeElement {
    public final Function1 layerBlock;

    public BlockGraphicsLayerElement(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
