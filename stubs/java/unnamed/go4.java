// Holder for `go4`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's SuspendingPointerInputFilterKt (androidx.compose.ui.input.pointer): `a` is pointerInput(key1, block).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class go4 {
    private go4() {
    }

    public static Modifier a(Modifier modifier, Object key1, Function2 block) { return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block); }
}
