// Stand-in for Jetpack Compose Foundation's RowScope (not served here).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface RowScope {
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new LayoutElements.LayoutWeightElement(weight, fill));
    }

    default Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return modifier.then(new LayoutElements.VerticalAlignElement(alignment));
    }
}
