// Holder for `by3`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's RowScopeInstance (androidx.compose.foundation.layout.RowScopeInstance).
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class by3 {
    private by3() {
    }

    public static Modifier a(Modifier modifier) { return RowScopeInstance.a(modifier); }
}
