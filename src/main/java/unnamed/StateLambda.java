// App lambda: writes a remembered state. Album screens: kinds 8, 9 (new-album names), 13 (grid offset),
// 14 (options entry) set the state to the argument; 19, 20 (confirm dialog cancel and dismiss) clear the
// pending list; 21 (Back while selecting) clears the selected ids.
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function0, Function1 {
    private final MutableState state;
    private final int kind;

    public StateLambda(State state, int kind) {
        this.state = (MutableState) state;
        this.kind = kind;
        this.setter = null;
        this.transform = null;
        this.ratio = null;
    }

    // Kind 11 (CropRatioPanel's straighten slider): reports the transform with the slider's angle,
    // and the current ratio, to the crop setter.
    private final kotlin.jvm.functions.Function2 setter;
    private final ImageTransform transform;
    private final CropRatio ratio;

    public StateLambda(kotlin.jvm.functions.Function2 setter, ImageTransform transform, CropRatio ratio, int kind) {
        this.state = null;
        this.kind = kind;
        this.setter = setter;
        this.transform = transform;
        this.ratio = ratio;
    }

    // Kind 10 (the grid's fast scroller): whether the grid is being scrolled, read in derivedStateOf.
    private LazyGridState grid;

    public StateLambda(LazyGridState grid, int kind) {
        this((State) null, kind);
        this.grid = grid;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return grid.isScrollInProgress();
            case 19:
            case 20:
                state.setValue(EmptyList.INSTANCE);
                break;
            case 21:
                state.setValue(EmptySet.INSTANCE);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
            case 9:
            case 13:
            case 14:
                state.setValue(value);
                break;
            case 11:
                setter.invoke(EditorPanels.withAngle(transform, ((Number) value).floatValue()), ratio);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
