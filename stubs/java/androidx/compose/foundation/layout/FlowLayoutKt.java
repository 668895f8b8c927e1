// Stand-in for Jetpack Compose Foundation's FlowLayoutKt (not served here): FlowRow emits a
// "FlowRow" node and composes its content inside (nothing is measured, so no line breaking).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutKt {
    private FlowLayoutKt() {
    }

    /** Real: FlowRowScope; its instance is the receiver of FlowRow content. */
    public interface FlowRowScope extends RowScope {
    }

    public static final FlowRowScope FlowRowScopeInstance = new FlowRowScope() {
    };

    public static final class FlowMeasurePolicy implements MeasurePolicy {
        public final Arrangement.Horizontal horizontalArrangement;
        public final Arrangement.Vertical verticalArrangement;
        public final int maxItemsInMainAxis;
        public final int maxLines;

        public FlowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int maxItemsInMainAxis, int maxLines) {
            this.horizontalArrangement = horizontalArrangement;
            this.verticalArrangement = verticalArrangement;
            this.maxItemsInMainAxis = maxItemsInMainAxis;
            this.maxLines = maxLines;
        }

        @Override
        public String nodeKind() {
            return "FlowRow";
        }
    }

    /** maxItemsInEachRow and maxLines of 0 stand for no limit (the values R8 left in the call). */
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Function3 content, Composer composer, int changed) {
        FlowMeasurePolicy policy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow, maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        composer.startNode("FlowRow", ComposedModifierKt.materialize(composer, modifier)).measurePolicy = policy;
        content.invoke(FlowRowScopeInstance, composer, 0);
        composer.end(true);
    }
}
