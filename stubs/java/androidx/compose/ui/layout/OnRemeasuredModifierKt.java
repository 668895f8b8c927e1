// Stand-in for Jetpack Compose UI's OnRemeasuredModifierKt and OnGloballyPositionedModifierKt (not
// served here): the callbacks are kept and not called, as nothing is measured or placed.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

public final class OnRemeasuredModifierKt {
    private OnRemeasuredModifierKt() {
    }

    public static final class OnSizeChangedModifier extends ModifierNodeElement {
        public final Function1 onSizeChanged;

        public OnSizeChangedModifier(Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }
    }

    public static final class OnGloballyPositionedElement extends ModifierNodeElement {
        public final Function1 onGloballyPositioned;

        public OnGloballyPositionedElement(Function1 onGloballyPositioned) {
            this.onGloballyPositioned = onGloballyPositioned;
        }
    }

    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(new OnSizeChangedModifier(onSizeChanged));
    }

    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onGloballyPositioned) {
        return modifier.then(new OnGloballyPositionedElement(onGloballyPositioned));
    }
}
