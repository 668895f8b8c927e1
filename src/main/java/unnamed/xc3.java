package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * Kind 2: the label of ThemeSettingsUi.progressPanel's second button, which cancels the model
 * download while the running task is the download and stops learning otherwise.
 */
public final class xc3 implements Function3 {
    public final int kind;
    public final boolean modelTask;

    public xc3(int kind, boolean modelTask) {
        this.kind = kind;
        this.modelTask = modelTask;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        SettingsText.label(SettingsText.string(modelTask ? R.string.cancel_download : R.string.stop_learning, composer), composer);
        return Unit.INSTANCE;
    }
}
