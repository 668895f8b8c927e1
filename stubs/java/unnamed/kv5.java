// Holder under the recovered name `kv5`: it stands for Activity Compose's BackHandlerKt (a = BackHandler).
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class kv5 {
    private kv5() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) { BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults); }
}
