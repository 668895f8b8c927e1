// Stand-in for Jetpack Compose Foundation's CombinedClickableElement (not served here): click,
// long-click and double-click handlers. The 4-argument constructor is the form the recovered code
// builds (source, indication, onClick, onLongClick), as the library's element takes them: the app's
// combinedClickable calls (a.g(modifier, onLongClick, onClick), e.g. AlbumCard) reach it through c.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function0;

public final class CombinedClickableElement extends ModifierNodeElement implements LayoutNode.ActionHandler {
    public final MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indicationNodeFactory;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;

    public CombinedClickableElement(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
    }

    public CombinedClickableElement(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, Function0 onClick, Function0 onLongClick) {
        this(interactionSource, indicationNodeFactory, true, onClick, onLongClick, null);
    }

    @Override
    public boolean handle(String action, Object... args) {
        Function0 handler = !enabled ? null : action.equals("click") ? onClick : action.equals("longClick") ? onLongClick : action.equals("doubleClick") ? onDoubleClick : null;
        if (handler == null) {
            return false;
        }
        handler.invoke();
        return true;
    }
}
