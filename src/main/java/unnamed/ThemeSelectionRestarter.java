/*
 * Holds every argument of one ThemeColors.ThemeSelection call so Compose can make that call again
 * when its scope restarts. These are the initial theme, colour name and AMOLED flag, the three
 * change callbacks and the content lambda. invoke passes them back unchanged with the composer it
 * receives and ignores its Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ThemeColors.ThemeSelection: the same arguments and default mask, changed forced. */
public final class ThemeSelectionRestarter implements Function2<Composer, Integer, Unit> {
    private final ThemeMode initialTheme;
    private final String initialColorName;
    private final boolean initialAmoledDark;
    private final Function1 onThemeModeChange;
    private final Function1 onAmoledChange;
    private final Function1 onColorSeedChange;
    private final ComposableLambdaImpl content;
    /**
     * The changed bits as first recorded. invoke ORs in 1, the lowest bit, so the re-run does not
     * skip.
     */
    private final int changed;
    /**
     * Passed through unchanged, so parameters that fell back to their defaults on the first call
     * fall back to them again on the re-run.
     */
    private final int defaults;

    public ThemeSelectionRestarter(ThemeMode initialTheme, String initialColorName, boolean initialAmoledDark, Function1 onThemeModeChange,
            Function1 onAmoledChange, Function1 onColorSeedChange, ComposableLambdaImpl content, int changed, int defaults) {
        this.initialTheme = initialTheme;
        this.initialColorName = initialColorName;
        this.initialAmoledDark = initialAmoledDark;
        this.onThemeModeChange = onThemeModeChange;
        this.onAmoledChange = onAmoledChange;
        this.onColorSeedChange = onColorSeedChange;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ThemeColors.ThemeSelection(initialTheme, initialColorName, initialAmoledDark, onThemeModeChange, onAmoledChange, onColorSeedChange, content,
                composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
