// Holder for `xt5`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's HorizontalPager (androidx.compose.foundation.pager.PagerKt).
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class xt5 {
    private xt5() {
    }

    public static void a(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, Object flingBehavior, Object verticalAlignment,
            boolean userScrollEnabled, Function1 key, Object pageNestedScrollConnection, Object snapPosition, Function4 pageContent, Composer composer,
            int changed) { PagerKt.HorizontalPager(state, modifier, contentPadding, pageSize, flingBehavior, verticalAlignment, userScrollEnabled, key, pageNestedScrollConnection, snapPosition, pageContent, composer, changed); }
}
