package unnamed;

import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The live theme choice of the app: theme mode, colour seed ("system", "neutral" or a hex ARGB
 * seed), the pure-black (AMOLED) flag and the colour scheme resolved from them. ThemeColors builds
 * it once per composition and provides it through its composition local; the settings screen
 * reads and changes it. Each change goes to the matching callback, which persists it in the
 * "theme_settings" store. Other files name it ThemeState, SettingsSink and SettingsStore.
 */
public final class ThemeViewModel {
    /** Passes a changed value on to its persisting callback. */
    public static final class Writer {
        private final Function1 sink;

        public Writer(Function1 sink) {
            this.sink = sink;
        }

        public void write(Object value) {
            sink.invoke(value);
        }
    }

    public final MutableStateFlow<ThemeMode> themeMode;
    public final MutableStateFlow<String> colorName;
    public final MutableStateFlow<Boolean> amoledDark;
    public final MutableStateFlow<ColorScheme> colorScheme;

    public final Writer optionWriter;
    public final Writer flagWriter;
    public final Writer textWriter;

    // The same flows under the names the callers read them by.
    public final MutableStateFlow<ThemeMode> d;
    public final MutableStateFlow<String> e;
    public final MutableStateFlow<Boolean> f;
    public final MutableStateFlow<ThemeMode> optionState;
    public final MutableStateFlow<Boolean> flagState;
    public final MutableStateFlow<String> textState;
    public final MutableStateFlow<ThemeMode> themeModeSink;
    public final MutableStateFlow<String> stringSink;
    public final MutableStateFlow<ColorScheme> seedSink;

    public ThemeViewModel(ThemeMode themeMode, String colorName, Boolean amoledDark, ColorScheme colorScheme,
            Function1 onThemeModeChange, Function1 onAmoledChange, Function1 onColorSeedChange) {
        this.themeMode = StateFlowKt.MutableStateFlow(themeMode);
        this.colorName = StateFlowKt.MutableStateFlow(colorName);
        this.amoledDark = StateFlowKt.MutableStateFlow(amoledDark);
        this.colorScheme = StateFlowKt.MutableStateFlow(colorScheme);
        this.optionWriter = new Writer(onThemeModeChange);
        this.flagWriter = new Writer(onAmoledChange);
        this.textWriter = new Writer(onColorSeedChange);
        this.d = this.optionState = this.themeModeSink = this.themeMode;
        this.e = this.textState = this.stringSink = this.colorName;
        this.f = this.flagState = this.amoledDark;
        this.seedSink = this.colorScheme;
    }

    /** Stores a new theme mode; nothing is written when it is the current one. */
    public void setThemeMode(ThemeMode mode) {
        if (mode != themeMode.getValue()) {
            themeMode.setValue(mode);
            optionWriter.write(mode);
        }
    }

    /** Stores the pure-black flag; nothing is written when it is unchanged. */
    public void setAmoledMode(boolean enabled) {
        if (enabled != amoledDark.getValue()) {
            amoledDark.setValue(enabled);
            flagWriter.write(enabled);
        }
    }

    /** Stores the colour seed ("system", "neutral" or a hex colour); nothing is written when unchanged. */
    public void setThemeColorSeed(String seed) {
        if (!seed.equals(colorName.getValue())) {
            colorName.setValue(seed);
            textWriter.write(seed);
        }
    }
}
