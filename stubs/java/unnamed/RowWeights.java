// Holder for `RowWeights`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's RowScopeInstance (androidx.compose.foundation.layout.RowScopeInstance): fill is weight(1f, fill = true).
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier fill(Modifier modifier) { return RowScopeInstance.INSTANCE.weight(modifier, 1f, true); }

    // weight(1f) as the albums screens call it.
    public static Modifier weighted(Modifier modifier) { return fill(modifier); }

    public static Modifier weight(Modifier modifier) { return fill(modifier); }
}
