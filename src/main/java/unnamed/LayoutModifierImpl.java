/*
 * Layout modifier node whose measurement is supplied as a Function3. i wraps the packed long in
 * Constraints and returns whatever measureBlock yields, cast to MeasureResult.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends Modifier.Node implements LayoutModifierNode {
    /**
     * Must be non-null when i runs. A return value that is not a MeasureResult fails the cast.
     */
    public Function3 measureBlock;

    @Override
    public final MeasureResult i(MeasureScope scope, Measurable measurable, long j) {
        return (MeasureResult) this.measureBlock.invoke(scope, measurable, new Constraints(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
