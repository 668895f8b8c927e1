// Holder for `GestureAwait`, a name the recovered code calls only statically: `awaitFirstDown` is Compose Foundation's
// awaitFirstDown (TapGestureDetector.kt) with its defaults mask and the continuation passed explicitly, as
// SwipeGestureHandler calls it (the gesture stand-in names it awaitDown, GestureLoops).
package unnamed;

import androidx.compose.foundation.gestures.GestureLoops;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;

public final class GestureAwait {
    private GestureAwait() {
    }

    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation continuation, int mask) { return GestureLoops.awaitDown(scope, continuation); }
}
