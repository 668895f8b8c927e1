// Holder for `fh0`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Material 3's ContentColorKt (androidx.compose.material3.ContentColorKt): `a` is LocalContentColor.
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class fh0 {
    private fh0() {
    }

    public static final ProvidableCompositionLocal a = ContentColorKt.LocalContentColor;
}
