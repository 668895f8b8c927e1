// Stand-in for Jetpack Compose UI's FocusRequesterModifierKt (not served here).
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Tags a modifier chain with a requester that FocusOwnerImpl's tree walk gathers.
 */
public final class FocusRequesterModifierKt {
    private FocusRequesterModifierKt() {
    }

    public static final class FocusRequesterElement extends ModifierNodeElement {
        public final FocusRequester focusRequester;

        public FocusRequesterElement(FocusRequester focusRequester) {
            this.focusRequester = focusRequester;
        }
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester focusRequester) {
        return modifier.then(new FocusRequesterElement(focusRequester));
    }
}
