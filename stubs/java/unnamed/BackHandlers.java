// Holder for `BackHandlers`, a name the recovered code calls only statically: its members are one-line
// delegates to Activity Compose's BackHandler (androidx.activity.compose.BackHandlerKt).
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) { BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults); }
}
