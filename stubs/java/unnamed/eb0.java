// Holder for `eb0`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's ColumnScopeInstance (androidx.compose.foundation.layout.ColumnScopeInstance): `a` is the instance, `a(modifier)` its weight(1f).
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class eb0 {
    private eb0() {
    }

    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;
    public static Modifier a(Modifier modifier) { return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true); }
}
