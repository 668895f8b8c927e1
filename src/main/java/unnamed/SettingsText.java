package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Small text helpers shared by ThemeSettingsUi's content lambdas (ba4, n8, i40, xc3, z94, ja4 ...):
 * a label in the current style, a label in a colour of the theme, and string resources.
 */
final class SettingsText {
    /** Text defaults: colour (2), font weight (5), max lines (13) and style (16) left to the theme. */
    private static final int TEXT_DEFAULTS = (1 << 2) | (1 << 5) | (1 << 13) | (1 << 16);

    private SettingsText() {
    }

    static void label(String text, Modifier modifier, Composer composer) {
        TextKt.Text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, TEXT_DEFAULTS);
    }

    static void label(String text, Composer composer) {
        label(text, Modifier.Companion, composer);
    }

    static void colored(String text, long color, Composer composer) {
        TextKt.Text(text, Modifier.Companion, color, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0,
                (1 << 5) | (1 << 13) | (1 << 16));
    }

    static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.k(ColorSchemeKt.a);
    }
}
