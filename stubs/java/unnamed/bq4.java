// Holder for `bq4`, a name the recovered code calls only statically: `c` is Compose Foundation's
// awaitFirstDown (TapGestureDetector.kt) with its defaults mask, as SwipeSettleContinuation calls it
// (the continuation passed explicitly); the gesture stand-in names it awaitDown (GestureLoops). `b` is
// awaitFirstDown(requireUnconsumed, pass), as DragFlingContinuation calls it.
package unnamed;

import androidx.compose.foundation.gestures.GestureLoops;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;

public final class bq4 {
    private bq4() {
    }

    public static Object c(AwaitPointerEventScope scope, Continuation continuation, int mask) { return GestureLoops.awaitDown(scope, continuation); }

    /** awaitFirstDown(requireUnconsumed, pass), as DragFlingContinuation calls it. */
    public static Object b(AwaitPointerEventScope scope, boolean requireUnconsumed, androidx.compose.ui.input.pointer.PointerEventPass pass, Continuation continuation) { return GestureLoops.awaitFirstDown(scope, requireUnconsumed, pass, continuation); }
}
