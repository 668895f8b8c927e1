// Holder for `mh0`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's ContentScale (androidx.compose.ui.layout.ContentScale): `a` is ContentScale.Crop, the first of the companion's scales.
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class mh0 {
    private mh0() {
    }

    public static final ContentScale a = ContentScale.Crop;
}
