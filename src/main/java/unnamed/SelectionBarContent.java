// App lambda of the trash sheet (AlbumPickerComposables.SelectionSheet), kind 2: the selection bar
// (AnimatedVisibility content) over the selected items: restore puts them back, share hands them to
// onShare (both through ItemIdsLoadingLambda, which then ends the selection), delete queues them for
// the confirmation dialog (removalQueue; BatchRemoveAction deletes them once confirmed).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionBarContent implements Function3<Object, Composer, Integer, Unit> {
    private final List selectedItems;
    private final GalleryViewModel viewModel;
    private final Function1 onShare;
    private final MutableState selectedIds;
    private final MutableState removalQueue;
    private final int kind;

    public SelectionBarContent(List selectedItems, GalleryViewModel viewModel, Function1 onShare, MutableState selectedIds,
            MutableState removalQueue, int kind) {
        this.selectedItems = selectedItems;
        this.viewModel = viewModel;
        this.onShare = onShare;
        this.selectedIds = selectedIds;
        this.removalQueue = removalQueue;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        // Restore and share go through ItemIdsLoadingLambda (5: the ids, 1: the items), which ends the selection after.
        Function1 restore = ids -> {
            viewModel.restoreFromTrash(TrashActions.idsOf((Iterable) ids));
            return Unit.INSTANCE;
        };
        AlbumPickerComposables.SelectionActionBar(new ItemIdsLoadingLambda(5, restore, selectedIds, selectedItems),
                new ItemIdsLoadingLambda(1, onShare, selectedIds, selectedItems), AlbumTabSlots.action(() -> removalQueue.setValue(selectedItems)),
                Modifier.Companion, composer, 0);
        return Unit.INSTANCE;
    }
}
