// The albums tab's callbacks into the nav graph's shared states (CropRatioPanel kind 1): kind 1 is
// handed the tab's scrolling flag (the first state), kind 2 whether a name dialog is open (the
// second state); each stores what it is given in its state, so the host reads it on its next pass.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateHolderAdapter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateHolderAdapter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("StateHolderAdapter has no kind " + kind);
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
