// Holder for `bb0`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's ColumnKt (androidx.compose.foundation.layout.ColumnKt).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class bb0 {
    private bb0() {
    }

    public static ColumnMeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) { return ColumnKt.a(arrangement, alignment, composer, changed); }
}
