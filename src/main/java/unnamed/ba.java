// Restart lambda of ThemeSettingsUi.folderRow: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.folderRow (by kind); the caller's changed bits get the force bit. */
public final class ba implements Function2 {
    public final MediaItem item;
    public final boolean selected;
    public final Function0 onToggle;
    public final int changed;
    public final int kind;

    public ba(MediaItem item, boolean selected, Function0 onToggle, int changed, int kind) {
        this.item = item;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 1:
                ThemeSettingsUi.folderRow(item, selected, onToggle, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
