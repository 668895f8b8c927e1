// Stand-in for Jetpack Compose Foundation's IndicationModifierElement (not served here).
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Only holds the two values; unlike the Compose class, it declares no create, update or equals.
 */
public final class IndicationModifierElement extends ModifierNodeElement {
    public final MutableInteractionSource interactionSource;
    public final Indication indication;

    public IndicationModifierElement(MutableInteractionSource interactionSource, Indication indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
