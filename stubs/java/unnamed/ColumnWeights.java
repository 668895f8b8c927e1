// Holder for `ColumnWeights`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's ColumnScope Modifier.weight(1f) (androidx.compose.foundation.layout.ColumnScopeInstance).
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier fill(Modifier modifier) { return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true); }
    public static Modifier weight(Modifier modifier) { return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true); }
}
