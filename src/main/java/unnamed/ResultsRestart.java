/*
 * Keeps every argument of one ResultsContent call in final fields, so a restart re-runs the page
 * with the exact callbacks captured originally, not newer ones. invoke passes them back in the
 * original order, with only the composer supplied fresh at restart time.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SearchComponents.ResultsContent (the label-albums page): the same arguments with `changed | 1`. */
public final class ResultsRestart implements Function2<Composer, Integer, Unit> {
    private final GalleryViewModel viewModel;
    private final PaddingValues contentPadding;
    private final Function0 onRescan;
    private final Function0 onOpenSearch;
    private final Function1 onOpenAlbum;
    private final Function0 onOpenSettings;
    private final Function1 onRenameAlbum;
    private final Function1 onDeleteAlbum;
    private final Function0 onSelect;
    private final Function0 onMenu;
    /**
     * The caller's changed bitmask from the original call. invoke forces its lowest bit, so a
     * stored 4 becomes 5 and the restart does not skip.
     */
    private final int changed;

    public ResultsRestart(GalleryViewModel viewModel, PaddingValues contentPadding, Function0 onRescan, Function0 onOpenSearch,
            Function1 onOpenAlbum, Function0 onOpenSettings, Function1 onRenameAlbum, Function1 onDeleteAlbum, Function0 onSelect,
            Function0 onMenu, int changed) {
        this.viewModel = viewModel;
        this.contentPadding = contentPadding;
        this.onRescan = onRescan;
        this.onOpenSearch = onOpenSearch;
        this.onOpenAlbum = onOpenAlbum;
        this.onOpenSettings = onOpenSettings;
        this.onRenameAlbum = onRenameAlbum;
        this.onDeleteAlbum = onDeleteAlbum;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed in by the recomposer is ignored, and only the stored flags reach
        // ResultsContent.
        SearchComponents.ResultsContent(viewModel, contentPadding, onRescan, onOpenSearch, onOpenAlbum, onOpenSettings, onRenameAlbum,
                onDeleteAlbum, onSelect, onMenu, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
