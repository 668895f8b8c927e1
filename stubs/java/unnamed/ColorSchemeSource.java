// Holder for `ColorSchemeSource`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's rememberLazyGridState (androidx.compose.foundation.lazy.grid.LazyGridStateKt).
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColorSchemeSource {
    private ColorSchemeSource() {
    }

    public static LazyGridState remember(Composer composer) { return LazyGridStateKt.rememberLazyGridState(composer); }
    public static LazyGridState rememberState(Composer composer) { return LazyGridStateKt.rememberLazyGridState(composer); }
    public static LazyGridState get(Composer composer) { return LazyGridStateKt.rememberLazyGridState(composer); }
}
