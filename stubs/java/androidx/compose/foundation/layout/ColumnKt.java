// Stand-in for Jetpack Compose Foundation's ColumnKt (not served here): Column emits a "Column"
// node and composes its content inside; columnMeasurePolicy (`a`, the obfuscated name the recovered
// code calls; policy / columnPolicy / create / measurePolicy are other recovered names) builds the
// policy its inlined Layout sets.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function3;

/**
 * Emits a "Column" node with its measure policy and runs the content inside it.
 * columnMeasurePolicy builds a new policy on every call and ignores composer and changed. Compose
 * returns a shared default for Top and Start and otherwise remembers the policy across
 * recompositions.
 */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }

    public static void Column(Modifier modifier, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Function3 content, Composer composer, int changed, int defaults) {
        modifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        ColumnMeasurePolicy policy = columnMeasurePolicy((defaults & 2) != 0 ? Arrangement.Top : verticalArrangement, (defaults & 4) != 0 ? Alignment.Start : horizontalAlignment, composer, 0);
        LayoutNode node = composer.startNode("Column", ComposedModifierKt.materialize(composer, modifier));
        node.measurePolicy = policy;
        content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        composer.end(true);
    }

    public static ColumnMeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) { return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed); }
    public static ColumnMeasurePolicy policy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) { return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed); }
    public static ColumnMeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) { return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed); }
    public static ColumnMeasurePolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) { return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed); }
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) { return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed); }
}
