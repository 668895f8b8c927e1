// Holder under the recovered name `pc2`: it stands for Compose Foundation's LazyGridStateKt
// (a = rememberLazyGridState()).
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

public final class pc2 {
    private pc2() {
    }

    public static LazyGridState a(Composer composer) { return LazyGridStateKt.rememberLazyGridState(composer); }
}
