// Holder for `zx3`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's RowKt (androidx.compose.foundation.layout.RowKt).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class zx3 {
    private zx3() {
    }

    public static RowMeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) { return RowKt.b(arrangement, alignment, composer, changed); }
}
