// Stand-in for Jetpack Compose Foundation's FocusableElement (not served here): its interaction source as data.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;

public final class FocusableElement extends ModifierNodeElement {
    public final MutableInteractionSource interactionSource;

    public FocusableElement(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
