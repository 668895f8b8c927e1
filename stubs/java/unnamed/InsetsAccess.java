// Holder for `InsetsAccess`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's WindowInsetsHolder.Companion.current (androidx.compose.foundation.layout.WindowInsetsHolder).
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static WindowInsetsHolder current(Composer composer) { return WindowInsetsHolder.current(composer); }
}
