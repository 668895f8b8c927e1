// Stand-in for Jetpack Compose Foundation's ScrollableKt (not served here): Modifier.scrollable as a
// ScrollableElement, which turns the host's "drag" along its orientation into scroll deltas
// (dragging up scrolls forward, as a finger does).
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ScrollableKt {
    private ScrollableKt() {
    }

    public static final class ScrollableElement extends ModifierNodeElement implements LayoutNode.ActionHandler {
        public final ScrollableState state;
        public final Orientation orientation;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final MutableInteractionSource interactionSource;

        public ScrollableElement(ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource interactionSource) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.interactionSource = interactionSource;
        }

        @Override
        public boolean handle(String action, Object... args) {
            if (!enabled || !action.equals("drag")) {
                return false;
            }
            // Only the "drag" action is handled: args[1] is the vertical delta and args[0] the
            // horizontal. dispatchRawDelta is called directly and its consumed amount is dropped,
            // whereas the real node scrolls inside the state's scroll block and passes leftovers
            // to nested scroll.
            float delta = ((Number) args[orientation == Orientation.Vertical ? 1 : 0]).floatValue();
            state.dispatchRawDelta(reverseDirection ? delta : -delta);
            return true;
        }
    }

    public static Modifier scrollable(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource interactionSource) {
        return modifier.then(new ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource));
    }

    /** The composable form the recovered androidx.compose.foundation.f calls (overscroll and fling are not modelled). */
    public static Modifier scrollable(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, Object overscrollEffect, MutableInteractionSource interactionSource, Object flingBehavior, Composer composer, int changed) {
        return scrollable(modifier, state, orientation, enabled, false, interactionSource);
    }
}
