// App lambda of the trash sheet's title bar (AlbumPickerComposables.SelectionSheet), its start slot
// (kind 1): while items are selected a close button clears the selection, else a back button
// leaves the sheet (onClose).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/**
 * Reads the selection while composing, so selecting or clearing items swaps the close and back
 * buttons.
 */
public final class HeaderLeading implements Function2<Composer, Integer, Unit> {
    private final Function0 onClose;
    private final MutableState selectedIds;
    private final int kind;

    public HeaderLeading(Function0 onClose, MutableState selectedIds, int kind) {
        this.onClose = onClose;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // Any selected id shows the close button in place of back.
        if (!((Set) selectedIds.getValue()).isEmpty()) {
            composer.startReplaceGroup(-1106223043);
            // Clearing stores a new empty set, which ends selection mode but leaves the sheet
            // open.
            AlbumTabSlots.iconButton("Rounded.Close", false, StringResources_androidKt.stringResource(R.string.unselect, composer, 0),
                    AlbumTabSlots.action(() -> selectedIds.setValue(SetsKt.emptySet())), composer);
        } else {
            composer.startReplaceGroup(-1106109520);
            // onClose is passed through unwrapped; this branch runs only with an empty selection,
            // so there is nothing to clear first.
            AlbumTabSlots.iconButton("AutoMirrored.Rounded.ArrowBack", true, StringResources_androidKt.stringResource(R.string.back, composer, 0),
                    onClose, composer);
        }
        // Both branches open a replace group, so this call always closes the one that was opened.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
