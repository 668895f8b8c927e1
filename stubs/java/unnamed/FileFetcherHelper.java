// Holder for `FileFetcherHelper`, a name the recovered code calls only statically (R8 merged unrelated
// members into it): `button` is Material3's IconButton (androidx.compose.material3.IconButtonKt).
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class FileFetcherHelper {
    private FileFetcherHelper() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed,
            int defaults) { IconButtonKt.IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults); }
}
