// Restart lambda of ThemeSettingsUi.stylePreview: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.stylePreview (by kind); the caller's changed bits get the force bit. */
public final class aa4 implements Function2 {
    public final FilterMode style;
    public final int changed;
    public final int kind;

    public aa4(FilterMode style, int changed) {
        this.style = style;
        this.changed = changed;
        this.kind = -1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                ThemeSettingsUi.stylePreview(style, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
