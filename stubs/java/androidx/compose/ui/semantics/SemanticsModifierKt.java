// Stand-in for Jetpack Compose UI's SemanticsModifierKt (not served here): semantics blocks are
// kept as data (no accessibility tree is built).
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static final class AppendedSemanticsElement extends ModifierNodeElement {
        public final boolean mergeDescendants;
        public final boolean clearAndSet;
        public final Function1 properties;

        public AppendedSemanticsElement(boolean mergeDescendants, boolean clearAndSet, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.clearAndSet = clearAndSet;
            this.properties = properties;
        }
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(mergeDescendants, false, properties));
    }

    public static Modifier clearAndSetSemantics(Modifier modifier, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(false, true, properties));
    }
}
