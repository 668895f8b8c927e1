// Stand-in for Jetpack Compose Foundation's ClickableElement (not served here): the click handler
// and its settings. The host's "click" runs onClick while enabled.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

public final class ClickableElement extends ModifierNodeElement implements LayoutNode.ActionHandler {
    public final MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indicationNodeFactory;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public ClickableElement(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * A click runs onClick directly. Unlike Compose, no press interaction is emitted to
     * interactionSource and no indication is shown.
     */
    @Override
    public boolean handle(String action, Object... args) {
        if (enabled && action.equals("click")) {
            onClick.invoke();
            return true;
        }
        return false;
    }
}
