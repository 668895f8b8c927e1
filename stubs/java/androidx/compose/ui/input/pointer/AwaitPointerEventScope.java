// Stand-in for Jetpack Compose UI's AwaitPointerEventScope (not served here). awaitPointerEvent is
// a suspend function: it returns the next event the host fed in, or COROUTINE_SUSPENDED and resumes
// the continuation when one arrives. `a` is the obfuscated name the recovered code calls.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;

public interface AwaitPointerEventScope extends Density {
    /** Packed IntSize of the node (the whole window: nothing is laid out). */
    long getSize();

    PointerEvent getCurrentEvent();

    Object awaitPointerEvent(PointerEventPass pass, Continuation<? super PointerEvent> continuation);

    default Object awaitPointerEvent(Continuation<? super PointerEvent> continuation) {
        return awaitPointerEvent(PointerEventPass.Main, continuation);
    }

    default Object a(PointerEventPass pass, Continuation<? super PointerEvent> continuation) {
        return awaitPointerEvent(pass, continuation);
    }
}
