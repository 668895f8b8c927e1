// Holder for `InsetsHolder`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's WindowInsetsHolder.Companion (its viewMap; androidx.compose.foundation.layout.WindowInsetsHolder).
package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

public final class InsetsHolder {
    private InsetsHolder() {
    }

    public static final WeakHashMap<View, WindowInsetsHolder> CACHE = WindowInsetsHolder.viewMap();
}
