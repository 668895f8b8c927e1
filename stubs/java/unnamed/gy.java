// Holder for `gy`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's BoxKt (androidx.compose.foundation.layout.BoxKt).
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class gy {
    private gy() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) { BoxKt.a(modifier, composer, changed); }
    public static BoxMeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) { return BoxKt.e(alignment, propagateMinConstraints); }
}
