// Holder for `PointerInputModifiers`, a name the recovered code calls only statically (AndroidOverscrollEffect):
// `withPointerInput` is Compose UI's Modifier.pointerInput(key1, block).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static Modifier withPointerInput(Modifier modifier, Object key1, Function2 block) { return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block); }
}
