// Restart lambda of ThemeSettingsUi.appearanceSection: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.appearanceSection (by kind); the caller's changed bits get the force bit. */
public final class va4 implements Function2 {
    /**
     * These fields hold the arguments of the first appearanceSection call, in parameter order, so
     * a restart passes exactly the same values again.
     */
    public final ThemeMode mode;
    public final Function1 onModeChange;
    public final boolean pureBlack;
    public final Function1 onPureBlackChange;
    public final ComposableLambdaImpl colorPicker;
    public final ComposableLambdaImpl colorExtras;
    public final boolean extraOption;
    public final Function1 onExtraOptionChange;
    public final PhotoTimelineAlbumMode selectionMode;
    public final Set selectedIds;
    public final Function1 onSelectionChange;
    public final Function0 onOpenSelection;
    /**
     * changed and changed1 are the two changed-bit words of that first call. A restart passes
     * changed1 on unchanged, while changed gets bit 0 set.
     */
    public final int changed;
    public final int changed1;
    /**
     * The only constructor fixes this to -1, so invoke always takes the case -1 branch when built
     * through it.
     */
    public final int kind;

    public va4(ThemeMode mode, Function1 onModeChange, boolean pureBlack, Function1 onPureBlackChange, ComposableLambdaImpl colorPicker, ComposableLambdaImpl colorExtras, boolean extraOption, Function1 onExtraOptionChange, PhotoTimelineAlbumMode selectionMode, Set selectedIds, Function1 onSelectionChange, Function0 onOpenSelection, int changed, int changed1) {
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.pureBlack = pureBlack;
        this.onPureBlackChange = onPureBlackChange;
        this.colorPicker = colorPicker;
        this.colorExtras = colorExtras;
        this.extraOption = extraOption;
        this.onExtraOptionChange = onExtraOptionChange;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.onSelectionChange = onSelectionChange;
        this.onOpenSelection = onOpenSelection;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = -1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                // For example, a stored changed of 6 (binary 110) is passed as 7 (binary 111), and
                // changed1 goes through as stored.
                ThemeSettingsUi.appearanceSection(mode, onModeChange, pureBlack, onPureBlackChange, colorPicker, colorExtras, extraOption, onExtraOptionChange, selectionMode, selectedIds, onSelectionChange, onOpenSelection, composer, changed | 1, changed1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
