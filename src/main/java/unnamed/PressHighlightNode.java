/*
 * Draws its content first, then a translucent overlay over the node's full size. The overlay has
 * alpha 0.3 while pressed, 0.1 while hovered or dragged, and is absent when no flag is set. On
 * attach, it launches a DispatchLambda holding this node in the node's coroutine scope.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;

public final class PressHighlightNode extends Modifier.Node implements DrawModifierNode {
    public boolean dragged;
    public boolean pressed;
    public boolean hovered;
    public final MutableInteractionSource scope;

    public PressHighlightNode(MutableInteractionSource scope) {
        this.scope = scope;
    }

    @Override
    public final void onAttached() {
        BuildersKt.launch(this.getCoroutineScope(), null, null, new DispatchLambda(this, null, 1), 3);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.drawContent();
        DrawUtils drawUtils = drawScope.drawUtils;
        // The early return makes pressed take priority, so the 0.1 overlay never stacks on the 0.3
        // one.
        if (this.pressed) {
            DrawUtils.fill(drawScope, ColorDefaults.withAlpha(0.3F, ColorDefaults.BASE), 0L, drawUtils.getSize(), null, 122);
            return;
        }
        if (this.hovered || this.dragged) {
            DrawUtils.fill(drawScope, ColorDefaults.withAlpha(0.1F, ColorDefaults.BASE), 0L, drawUtils.getSize(), null, 122);
        }
    }
}
