// Stand-in for Jetpack Compose Foundation's HoverableElement (not served here): its interaction source as data.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;

public final class HoverableElement extends ModifierNodeElement {
    public final MutableInteractionSource interactionSource;

    public HoverableElement(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
