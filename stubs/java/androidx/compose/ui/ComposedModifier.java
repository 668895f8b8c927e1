// Stand-in for Jetpack Compose UI's ComposedModifier (not served here): an element whose factory
// (a composable Function3<Modifier, Composer, Integer, Modifier>) runs when the modifier is
// materialized for a node (ComposedModifierKt.materialize).
package androidx.compose.ui;

import kotlin.jvm.functions.Function3;

public class ComposedModifier implements Modifier.Element {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }

    @Override
    public String toString() {
        return "ComposedModifier(" + factory.getClass().getSimpleName() + ")";
    }
}
