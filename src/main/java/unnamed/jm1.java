// Restart lambda of ThemeSettingsUi.progressPanel: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.progressPanel (by kind); the caller's changed bits get the force bit. */
public final class jm1 implements Function2 {
    public final ProgressResult state;
    public final boolean showHint;
    public final Function0 onStart;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function0 onModelAction;
    public final int changed;
    public final int kind;

    public jm1(ProgressResult state, boolean showHint, Function0 onStart, Function0 onAction, Function0 onSecondaryAction, Function0 onModelAction, int changed) {
        this.state = state;
        this.showHint = showHint;
        this.onStart = onStart;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onModelAction = onModelAction;
        this.changed = changed;
        this.kind = -1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                ThemeSettingsUi.progressPanel(state, showHint, onStart, onAction, onSecondaryAction, onModelAction, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
