// Holder for `GestureDetection`, a name the recovered code calls only statically (TransferCoroutine, Compose
// Foundation's detectTapGestures loop): `awaitFirstPress` is awaitFirstDown with its defaults mask (an unconsumed
// down, Main pass), `drainUntilRelease` is TapGestureDetector's consumeUntilUp, `NO_PRESS` its NoPressGesture.
package unnamed;

import androidx.compose.foundation.gestures.GestureLoops;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class GestureDetection {
    private GestureDetection() {
    }

    public static final Object NO_PRESS = GestureLoops.NoPressGesture;

    public static Object awaitFirstPress(AwaitPointerEventScope scope, Continuation continuation, int mask) { return GestureLoops.awaitFirstDown(scope, (mask & 1) != 0, PointerEventPass.Main, continuation); }

    public static Object drainUntilRelease(AwaitPointerEventScope scope, Continuation continuation) { return GestureLoops.consumeUntilUp(scope, continuation); }
}
