// Stand-in for Jetpack Compose Foundation's ToggleableKt and SelectableKt (not served here):
// toggleable / selectable elements; the host's "toggle" or "click" runs onValueChange(!value) or
// onClick while enabled.
package androidx.compose.foundation.selection;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleableKt {
    private ToggleableKt() {
    }

    public static final class ToggleableElement extends ModifierNodeElement implements LayoutNode.ActionHandler {
        public final boolean value;
        public final boolean enabled;
        public final Role role;
        public final Function1 onValueChange;

        public ToggleableElement(boolean value, boolean enabled, Role role, Function1 onValueChange) {
            this.value = value;
            this.enabled = enabled;
            this.role = role;
            this.onValueChange = onValueChange;
        }

        @Override
        public boolean handle(String action, Object... args) {
            if (!enabled || !(action.equals("toggle") || action.equals("click"))) {
                return false;
            }
            onValueChange.invoke(!value);
            return true;
        }
    }

    public static final class SelectableElement extends ModifierNodeElement implements LayoutNode.ActionHandler {
        public final boolean selected;
        public final boolean enabled;
        public final Role role;
        public final Function0 onClick;

        public SelectableElement(boolean selected, boolean enabled, Role role, Function0 onClick) {
            this.selected = selected;
            this.enabled = enabled;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public boolean handle(String action, Object... args) {
            if (!enabled || !action.equals("click")) {
                return false;
            }
            onClick.invoke();
            return true;
        }
    }

    public static Modifier toggleable(Modifier modifier, boolean value, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function1 onValueChange) {
        // The interactionSource and indication are ignored here, whereas Compose draws the
        // indication and reports press interactions to the source.
        return modifier.then(new ToggleableElement(value, enabled, role, onValueChange));
    }

    public static Modifier selectable(Modifier modifier, boolean selected, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick) {
        // As with toggleable, the interactionSource and indication are dropped.
        return modifier.then(new SelectableElement(selected, enabled, role, onClick));
    }
}
