/*
 * Draws three switch rows separated by dividers, all driven by flags captured at construction.
 * Each handler turns a boolean into a ThemeMode, mostly through explicitMode, so pure black stays
 * folded into the dark choice. Leaving Auto picks the mode that matches systemDark. The dark
 * switch picks Light, Dark or Black. The pure-black switch stores the flag and changes the mode
 * only while explicitly dark.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * The theme-mode card of ThemeSettingsUi.appearanceSection: "Follow system" (Auto), "Dark mode"
 * (only while not following the system) and "Pure black" (only while dark). Mode changes go to
 * onModeChange (ThemeViewModel.setThemeMode), the pure-black flag to onPureBlackChange.
 */
public final class ua4 implements Function2, Function3 {
    /**
     * auto, dark and pureBlack set what the rows show and whether they are enabled. systemDark is
     * read only when Auto is turned off.
     */
    public final boolean auto;
    public final Function1 onModeChange;
    public final boolean systemDark;
    public final boolean dark;
    public final boolean pureBlack;
    public final Function1 onPureBlackChange;

    public ua4(boolean auto, Function1 onModeChange, boolean systemDark, boolean dark, boolean pureBlack, Function1 onPureBlackChange) {
        this.auto = auto;
        this.onModeChange = onModeChange;
        this.systemDark = systemDark;
        this.dark = dark;
        this.pureBlack = pureBlack;
        this.onPureBlackChange = onPureBlackChange;
    }

    /** The explicit mode for a dark or light choice; dark keeps the pure-black choice. */
    ThemeMode explicitMode(boolean darkChoice) {
        // With pureBlack true, explicitMode(true) gives Black and explicitMode(false) gives Light.
        // With pureBlack false, explicitMode(true) gives Dark.
        return darkChoice ? (pureBlack ? ThemeMode.Black : ThemeMode.Dark) : ThemeMode.Light;
    }

    /** As ThemeSettingsUi.settingsCard calls its content: (ColumnScope, Composer, changed). */
    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Function1 onFollowSystem = value -> {
            // Turning Auto off with systemDark true and pureBlack false sends Dark, so the look
            // stays as the system showed it. Turning Auto on sends Auto whatever the other flags
            // are.
            onModeChange.invoke((Boolean) value ? ThemeMode.Auto : explicitMode(systemDark));
            return Unit.INSTANCE;
        };
        ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.theme_follow_system, composer),
                SettingsText.string(R.string.theme_follow_system_summary, composer), auto, true, onFollowSystem, composer, 0, 0);
        ThemeSettingsUi.settingsDivider(0, composer);
        Function1 onDark = value -> {
            onModeChange.invoke(explicitMode((Boolean) value));
            return Unit.INSTANCE;
        };
        ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.theme_dark_mode, composer),
                SettingsText.string(R.string.theme_dark_mode_summary, composer), dark, !auto, onDark, composer, 0, 0);
        ThemeSettingsUi.settingsDivider(0, composer);
        Function1 onPureBlack = value -> {
            boolean enabled = (Boolean) value;
            onPureBlackChange.invoke(enabled);
            // The flag is always passed on, but the mode changes only when not Auto and dark.
            // Under Auto or Light, only the flag is stored, and a later dark choice picks it up
            // through explicitMode.
            if (!auto && dark) {
                onModeChange.invoke(enabled ? ThemeMode.Black : ThemeMode.Dark);
            }
            return Unit.INSTANCE;
        };
        ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.theme_pure_black, composer),
                SettingsText.string(R.string.theme_pure_black_summary, composer), pureBlack, dark, onPureBlack, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
