// Stand-in for Jetpack Compose Foundation's RowKt (not served here): Row emits a "Row" node and
// composes its content inside; rowMeasurePolicy (`b`, the obfuscated name the recovered code
// calls; policy / create / measurePolicy are other recovered names) builds the policy its inlined
// Layout sets.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function3;

/**
 * Emits a "Row" node with its measure policy and runs the content inside it. rowMeasurePolicy
 * builds a new policy on every call and ignores composer and changed. Compose returns a shared
 * default for Start and Top and otherwise remembers the policy.
 */
public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }

    public static void Row(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Function3 content, Composer composer, int changed, int defaults) {
        modifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        RowMeasurePolicy policy = rowMeasurePolicy((defaults & 2) != 0 ? Arrangement.Start : horizontalArrangement, (defaults & 4) != 0 ? Alignment.Top : verticalAlignment, composer, 0);
        LayoutNode node = composer.startNode("Row", ComposedModifierKt.materialize(composer, modifier));
        node.measurePolicy = policy;
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        composer.end(true);
    }

    public static RowMeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) { return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed); }
    public static RowMeasurePolicy policy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) { return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed); }
    public static RowMeasurePolicy create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) { return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed); }
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) { return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed); }
}
