// Holder under the recovered name `fw5`: it stands for Material3's IconButtonKt (b = IconButton).
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class fw5 {
    private fw5() {
    }

    public static void b(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int defaults) { IconButtonKt.IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults); }
}
