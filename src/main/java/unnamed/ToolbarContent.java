package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/**
 * The trash screen's item popup (ToolbarRow). Built with four arguments it is the popup's content:
 * the opened item's name over a row of Restore (onSelect: restores it and closes), Delete
 * (onRemove: asks to delete it for good) and Cancel (onClose). Built with the caller's changed
 * bits as well it is ToolbarRow's restart block, calling ToolbarRow again with changed | 1.
 */
public final class ToolbarContent implements Function2 {
    private final MediaItem2 item;
    private final Function0 onSelect;
    private final Function0 onClose;
    private final Function0 onRemove;
    private final int changed;
    private final boolean restart;

    /** The popup content: (item, onClose, onSelect, onRemove), in the order ToolbarRow passes them. */
    public ToolbarContent(MediaItem2 item, Function0 onClose, Function0 onSelect, Function0 onRemove) {
        this.item = item;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.changed = 0;
        this.restart = false;
    }

    /** ToolbarRow's restart block: its own arguments in its order, then the caller's bits. */
    public ToolbarContent(MediaItem2 item, Function0 onSelect, Function0 onClose, Function0 onRemove, int changed) {
        this.item = item;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRemove = onRemove;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            AlbumPickerComposables.ToolbarRow(item, onSelect, onClose, onRemove, composer, changed | 1);
            return Unit.INSTANCE;
        }
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EditorPanels.column(Modifier.Companion, composer, c -> {
            EditorPanels.label(item.name, c);
            String restore = StringResources_androidKt.stringResource(R.string.restore, c, 0);
            String delete = StringResources_androidKt.stringResource(R.string.delete, c, 0);
            String cancel = StringResources_androidKt.stringResource(R.string.cancel, c, 0);
            EditorPanels.row(c, r -> {
                EditorPanels.textButton(restore, true, onSelect, r);
                EditorPanels.textButton(delete, true, onRemove, r);
                EditorPanels.textButton(cancel, true, onClose, r);
            });
        });
        return Unit.INSTANCE;
    }
}
