// Restart lambda of ThemeSettingsUi.appearanceScreen: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.appearanceScreen (by kind); the caller's changed bits get the force bit. */
public final class ka4 implements Function2 {
    /**
     * These fields are the twelve arguments appearanceScreen was called with. Each restart passes
     * them back in the same order, so the restart redraws with the values captured when this
     * lambda was built, not with newer ones.
     */
    public final PaddingValues layoutMetrics;
    public final ThemeMode mode;
    public final Function1 onModeChange;
    public final boolean pureBlack;
    public final Function1 onPureBlackChange;
    public final String seedColor;
    public final Function1 onSeedColorChange;
    public final boolean extraOption;
    public final Function1 onExtraOptionChange;
    public final PhotoTimelineAlbumMode selectionMode;
    public final Set selectedIds;
    public final Function1 onSelectionChange;
    /**
     * invoke passes changed | 1 on. A stored 6 therefore reaches appearanceScreen as 7, and a
     * stored value whose low bit is already set passes through unchanged.
     */
    public final int changed;
    public final int kind;

    public ka4(PaddingValues layoutMetrics, ThemeMode mode, Function1 onModeChange, boolean pureBlack, Function1 onPureBlackChange, String seedColor, Function1 onSeedColorChange, boolean extraOption, Function1 onExtraOptionChange, PhotoTimelineAlbumMode selectionMode, Set selectedIds, Function1 onSelectionChange, int changed) {
        this.layoutMetrics = layoutMetrics;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.pureBlack = pureBlack;
        this.onPureBlackChange = onPureBlackChange;
        this.seedColor = seedColor;
        this.onSeedColorChange = onSeedColorChange;
        this.extraOption = extraOption;
        this.onExtraOptionChange = onExtraOptionChange;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.onSelectionChange = onSelectionChange;
        this.changed = changed;
        // The only constructor fixes kind at -1, so invoke always takes the appearanceScreen
        // branch and the default branch cannot be reached through this class.
        this.kind = -1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                ThemeSettingsUi.appearanceScreen(layoutMetrics, mode, onModeChange, pureBlack, onPureBlackChange, seedColor, onSeedColorChange, extraOption, onExtraOptionChange, selectionMode, selectedIds, onSelectionChange, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
