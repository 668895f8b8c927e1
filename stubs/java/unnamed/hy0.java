// Holder for `hy0`, a name the recovered code calls only statically: `d` is Compose Foundation's
// detectDragGestures (onDrag, onDragEnd) on a pointer-input scope, with an explicit continuation.
package unnamed;

import androidx.compose.foundation.gestures.GestureLoops;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class hy0 {
    private hy0() {
    }

    public static Object d(PointerInputScope scope, Function2 onDrag, Function0 onDragEnd, Continuation continuation) { return GestureLoops.detectDragGestures(scope, onDragEnd, onDrag, continuation); }
}
