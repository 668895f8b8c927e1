// Holder under the recovered name `mj5`: `I` writes a packed Compose Offset into a MutableState
// (`state.value = Offset(packed)`, the viewer's boxed OffsetValue).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class mj5 {
    private mj5() {
    }

    public static void I(MutableState state, long packed) { state.setValue(new OffsetValue(packed)); }
}
