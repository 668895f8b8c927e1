// Restart lambda of ThemeSettingsUi.percentSlider / rangeSlider: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.percentSlider / rangeSlider (by kind); the caller's changed bits get the force bit. */
public final class x94 implements Function2 {
    public final int value;
    public final Function1 onValueChange;
    public final int changed;
    public final int kind;

    public x94(int value, Function1 onValueChange, int changed, int kind) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ThemeSettingsUi.percentSlider(value, onValueChange, composer, changed | 1);
                return Unit.INSTANCE;
            case 1:
                ThemeSettingsUi.rangeSlider(value, onValueChange, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
