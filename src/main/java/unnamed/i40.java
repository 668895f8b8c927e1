package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * Kind 6: the start button label of ThemeSettingsUi.progressPanel (a Button's RowScope content). A run that stopped part way
 * (some progress, not running) offers to continue; otherwise it offers to start learning.
 */
public final class i40 implements Function3 {
    public final ProgressResult state;
    public final int kind;

    public i40(ProgressResult state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        boolean resumable = !state.active && state.progress > 0 && state.progress < 100;
        SettingsText.label(SettingsText.string(resumable ? R.string.continue_learning : R.string.start_learning, composer), composer);
        return Unit.INSTANCE;
    }
}
