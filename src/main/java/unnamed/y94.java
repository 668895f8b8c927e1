// Restart lambda of ThemeSettingsUi.settingsItem / valueSettingsItem: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.settingsItem / valueSettingsItem (by kind); the caller's changed bits get the force bit. */
public final class y94 implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public y94(String title, String subtitle, String value, Function0 onClick, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 1:
                ThemeSettingsUi.settingsItem(title, subtitle, value, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            case 0:
                ThemeSettingsUi.valueSettingsItem(title, subtitle, value, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
