// App lambda of the albums tab (AlbumPickerComposables.AlbumPickerScreen), kind 2: the content of the
// "create-group-album-picker" host, shown while a new group's name is set (groupNameState, from the
// create dialog). It picks the group's albums (GroupedItemsSection with its selection bar); Done
// creates the group with the chosen album ids, back drops the name; both close the picker.
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GroupAlbumPickerContent implements Function4<Object, Object, Composer, Integer, Unit> {
    private final GalleryViewModel viewModel;
    private final State bucketsState;
    private final State groupsState;
    private final State recentState;
    private final State settingsState;
    private final MutableState groupNameState;
    private final int kind;

    public GroupAlbumPickerContent(GalleryViewModel viewModel, State bucketsState, State groupsState, State recentState, State settingsState,
            State groupNameState, int kind) {
        this.viewModel = viewModel;
        this.bucketsState = bucketsState;
        this.groupsState = groupsState;
        this.recentState = recentState;
        this.settingsState = settingsState;
        this.groupNameState = (MutableState) groupNameState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object targetName, Composer composer, Integer changed) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        String name = (String) targetName;
        if (name == null) {
            composer.startReplaceGroup(-1587485001);
        } else {
            composer.startReplaceGroup(-1587485000);
            Function1<Object, Unit> onDone = ids -> {
                viewModel.createGroup(name, (Set<Long>) ids);
                groupNameState.setValue(null);
                return Unit.INSTANCE;
            };
            AlbumPickerComposables.GroupedItemsSection(name, (List) bucketsState.getValue(), (List) groupsState.getValue(),
                    (List) recentState.getValue(), SetsKt.emptySet(), true, ((ConfigFlags) settingsState.getValue()).columnCount, 0.0F, true,
                    onDone, AlbumTabSlots.action(() -> groupNameState.setValue(null)), SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
