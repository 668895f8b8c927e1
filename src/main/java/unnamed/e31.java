// Restart lambda of ThemeSettingsUi.folderSelectionList / layoutStyleList: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.folderSelectionList / layoutStyleList (by kind); the caller's changed bits get the force bit. */
public final class e31 implements Function2 {
    /**
     * Used by both kinds; the fields the chosen constructor does not set stay null and are never
     * read by that kind.
     */
    public final PaddingValues layoutMetrics;
    public final List folders;
    public final PhotoTimelineAlbumMode selectionMode;
    public final Set selectedIds;
    /**
     * Only the first constructor (kind -1) sets these two callbacks; the second constructor leaves
     * both null.
     */
    public final Function1 onToggleFolder;
    public final Function1 onSelectSingle;
    public final int changed;
    /**
     * Only the second constructor sets style and onStyleChange; kind -1 leaves them null and never
     * reads them.
     */
    public final FilterMode style;
    public final Function1 onStyleChange;
    public final int kind;

    /**
     * Fixes kind at -1, so an instance built here always restarts folderSelectionList.
     */
    public e31(PaddingValues layoutMetrics, List folders, PhotoTimelineAlbumMode selectionMode, Set selectedIds, Function1 onToggleFolder, Function1 onSelectSingle, int changed) {
        this.layoutMetrics = layoutMetrics;
        this.folders = folders;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.onToggleFolder = onToggleFolder;
        this.onSelectSingle = onSelectSingle;
        this.changed = changed;
        this.style = null;
        this.onStyleChange = null;
        this.kind = -1;
    }

    /**
     * Takes kind from the caller, but invoke handles only 3, so any other value throws on the
     * first restart rather than here.
     */
    public e31(PaddingValues layoutMetrics, List folders, FilterMode style, Function1 onStyleChange, PhotoTimelineAlbumMode selectionMode, Set selectedIds, int changed, int kind) {
        this.layoutMetrics = layoutMetrics;
        this.folders = folders;
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.changed = changed;
        this.onToggleFolder = null;
        this.onSelectSingle = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                // Or-ing in 1 sets the force bit and keeps the caller's other bits: a saved
                // changed of 6 is passed as 7. The changedArg given to invoke is ignored on both
                // paths.
                ThemeSettingsUi.folderSelectionList(layoutMetrics, folders, selectionMode, selectedIds, onToggleFolder, onSelectSingle, composer, changed | 1);
                return Unit.INSTANCE;
            case 3:
                // The arguments are passed in layoutStyleList's parameter order, which differs
                // from the order this constructor takes them.
                ThemeSettingsUi.layoutStyleList(layoutMetrics, folders, style, onStyleChange, selectionMode, selectedIds, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
