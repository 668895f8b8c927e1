// Stand-in for Jetpack Compose UI's PointerEventTimeoutCancellationException (not served here): what
// AwaitPointerEventScope.withTimeout throws into a pointer wait that outlasts its time.
package androidx.compose.ui.input.pointer;

import java.util.concurrent.CancellationException;

public final class PointerEventTimeoutCancellationException extends CancellationException {
    public PointerEventTimeoutCancellationException(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
