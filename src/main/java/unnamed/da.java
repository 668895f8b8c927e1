package unnamed;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The timeline-albums folder list (ThemeSettingsUi.folderSelectionList): a row per folder in the
 * given order, checked when its id is in the effective selection. A tap (SwitchedTask 3) switches
 * the timeline to the chosen folders and toggles that folder.
 */
public final class da implements Function1 {
    public final Function1 onModeChange;
    public final Function1 onIdsChange;
    public final List folders;
    public final List orderedFolders;
    public final Set effectiveIds;

    public da(Function1 onModeChange, Function1 onIdsChange, List folders, List orderedFolders, Set effectiveIds) {
        this.onModeChange = onModeChange;
        this.onIdsChange = onIdsChange;
        this.folders = folders;
        this.orderedFolders = orderedFolders;
        this.effectiveIds = effectiveIds;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        for (Object entry : orderedFolders) {
            MediaItem item = (MediaItem) entry;
            list.item(item.id, null, (Function3) (itemScope, composer, changed) -> {
                ThemeSettingsUi.folderRow(item, effectiveIds.contains(item.id),
                        new SwitchedTask(onModeChange, onIdsChange, effectiveIds, item, 3), (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
