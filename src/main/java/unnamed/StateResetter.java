/*
 * Zero-argument callback that writes one fixed value into a Compose state chosen by stateId and
 * returns Unit. The switch maps each id to null, a Boolean, an empty list or set, the Grid layout
 * mode, or a call to AlbumPickerComposables.setBoolState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class StateResetter implements Function0 {
    /**
     * Fixed at construction, so a given instance performs the same write every time it is invoked.
     */
    public final int stateId;
    public final MutableState state;

    public StateResetter(MutableState stateHolder, int i) {
        this.stateId = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.stateId;
        EmptyList emptyList = EmptyList.INSTANCE;
        EmptySet imageMediaType = EmptySet.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.state;
        // Ids 0 to 4, 6, 8 to 10, 12, 15, 16, 22 and 23 all clear the state to null.
        switch (i) {
            case 0:
                stateHolder.setValue(null);
                return unit;
            case 1:
                stateHolder.setValue(null);
                return unit;
            case 2:
                stateHolder.setValue(null);
                return unit;
            case 3:
                stateHolder.setValue(null);
                return unit;
            case 4:
                stateHolder.setValue(null);
                return unit;
            case 5:
                // Ids 5, 7, 11, 13 and 14 store false.
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 6:
                stateHolder.setValue(null);
                return unit;
            case 7:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 8:
                stateHolder.setValue(null);
                return unit;
            case 9:
                stateHolder.setValue(null);
                return unit;
            case 10:
                stateHolder.setValue(null);
                return unit;
            case 11:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 12:
                stateHolder.setValue(null);
                return unit;
            case 13:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 14:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 15:
                stateHolder.setValue(null);
                return unit;
            case 16:
                stateHolder.setValue(null);
                return unit;
            case 17:
                // Ids 17, 21 and 27 store the shared empty set.
                stateHolder.setValue(imageMediaType);
                return unit;
            case 18:
                // Ids 18 and 24 store true, and so does any id outside 0 to 28 through the default
                // branch.
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 19:
                // Ids 19 and 20 store the shared empty list.
                stateHolder.setValue(emptyList);
                return unit;
            case 20:
                stateHolder.setValue(emptyList);
                return unit;
            case 21:
                stateHolder.setValue(imageMediaType);
                return unit;
            case 22:
                stateHolder.setValue(null);
                return unit;
            case 23:
                stateHolder.setValue(null);
                return unit;
            case 24:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 25:
                // Ids 25 and 26 go through setBoolState with true and false instead of setting the
                // value directly.
                AlbumPickerComposables.setBoolState(stateHolder, true);
                return unit;
            case 26:
                AlbumPickerComposables.setBoolState(stateHolder, false);
                return unit;
            case 27:
                stateHolder.setValue(imageMediaType);
                return unit;
            case 28:
                // Id 28 resets the layout mode to Grid.
                stateHolder.setValue(LayoutMode.Grid);
                return unit;
            default:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
