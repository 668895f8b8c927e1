// Holder under the recovered name `aj5`: it stands for Material3's MaterialTheme object
// (c = colorScheme, d = typography).
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class aj5 {
    private aj5() {
    }

    public static ColorScheme c(Composer composer) { return MaterialTheme.INSTANCE.getColorScheme(composer, 0); }

    public static Typography d(Composer composer) { return MaterialTheme.INSTANCE.getTypography(composer, 0); }
}
