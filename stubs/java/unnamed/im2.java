// Holder under the recovered name `im2`: it stands for Material3's MaterialThemeKt (a = MaterialTheme).
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class im2 {
    private im2() {
    }

    public static void a(ColorScheme colorScheme, Object shapes, Typography typography, Function2 content, Composer composer, int changed, int defaults) { MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults); }
}
