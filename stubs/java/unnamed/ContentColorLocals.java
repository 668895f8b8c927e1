// Holder for `ContentColorLocals`, a name the recovered code reads only statically: Material3's
// LocalContentColor (androidx.compose.material3.ContentColorKt; the colour boxed as a Long).
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentColorLocals {
    private ContentColorLocals() {
    }

    public static final ProvidableCompositionLocal<Long> localContentColor = ContentColorKt.LocalContentColor;
}
