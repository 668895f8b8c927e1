// Holder under the recovered name `eu5`: the lazily built Outlined.Palette icon of Compose Material
// Icons (b = the cached ImageVector; ThemeSettingsUi.paletteIconButton builds it once and keeps it here).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class eu5 {
    private eu5() {
    }

    public static ImageVector b;
}
