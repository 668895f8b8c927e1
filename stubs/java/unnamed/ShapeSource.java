// Holder for `ShapeSource`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's rememberLazyListState (androidx.compose.foundation.lazy.LazyListStateKt).
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShapeSource {
    private ShapeSource() {
    }

    public static LazyListState remember(Composer composer) { return LazyListStateKt.rememberLazyListState(composer); }

    public static LazyListState current(Composer composer) { return remember(composer); }

    public static LazyListState rememberState(Composer composer) { return remember(composer); }
}
