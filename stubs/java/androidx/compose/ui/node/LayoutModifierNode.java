// Stand-in for Jetpack Compose UI's LayoutModifierNode (not served here): a modifier node that
// measures its content. Nothing is measured by the stand-in Compose; the first-commit
// LayoutModifierImpl (Modifier.layout's node) implements it, and no job reaches it.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface LayoutModifierNode extends DelegatableNode {
    /** measure, under the obfuscated name the recovered LayoutModifierImpl implements. */
    MeasureResult i(MeasureScope scope, Measurable measurable, long constraints);

    default MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return i(scope, measurable, constraints);
    }
}
