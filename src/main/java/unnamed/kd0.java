// Restart lambda of ThemeSettingsUi.aboutSection / screenPreview / settingsDivider: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.aboutSection / screenPreview / settingsDivider (by kind); the caller's changed bits get the force bit. */
public final class kd0 implements Function2 {
    public final int changed;
    public final int kind;

    public kd0(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 28:
                ThemeSettingsUi.aboutSection(changed | 1, composer);
                return Unit.INSTANCE;
            case 27:
                ThemeSettingsUi.screenPreview(changed | 1, composer);
                return Unit.INSTANCE;
            case 26:
                ThemeSettingsUi.settingsDivider(changed | 1, composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
