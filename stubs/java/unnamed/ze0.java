// Holder for `ze0`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's CompositionLocalsKt (androidx.compose.ui.platform.CompositionLocalsKt): `p` is LocalUriHandler.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ze0 {
    private ze0() {
    }

    public static final ProvidableCompositionLocal p = CompositionLocalsKt.p;
}
