// Restart lambda of ThemeSettingsUi.screenHeader: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.screenHeader (by kind); the caller's changed bits get the force bit. */
public final class ca4 implements Function2 {
    public final Function0 onBackClick;
    public final Function0 onActionClick;
    public final int changed;
    public final int kind;

    public ca4(Function0 onBackClick, Function0 onActionClick, int changed, int kind) {
        this.onBackClick = onBackClick;
        this.onActionClick = onActionClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ThemeSettingsUi.screenHeader(onBackClick, onActionClick, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
