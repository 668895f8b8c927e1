// Stand-in for Jetpack Compose Foundation's TapGestureDetectorKt (not served here): awaitFirstDown
// as a suspend function written with an explicit continuation. The (scope, continuation, mask) form
// is the $default the recovered code calls (GestureAwait.awaitFirstDown(scope, this, 2)).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    /** Waits for events until every change is a down (unconsumed, if required): returns the first. */
    private static final class FirstDown implements Continuation<Object> {
        final AwaitPointerEventScope scope;
        final boolean requireUnconsumed;
        final PointerEventPass pass;
        final Continuation<Object> completion;

        FirstDown(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation<Object> completion) {
            this.scope = scope;
            this.requireUnconsumed = requireUnconsumed;
            this.pass = pass;
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        Object loop(Object event) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            while (true) {
                if (event != null) {
                    PointerEvent e = (PointerEvent) event;
                    // An event with no changes is skipped here, while the real loop counts it as
                    // all down.
                    boolean allDown = !e.changes.isEmpty();
                    for (PointerInputChange c : e.changes) {
                        allDown &= requireUnconsumed ? PointerEventKt.changedToDown(c) : PointerEventKt.changedToDownIgnoreConsumed(c);
                    }
                    if (allDown) {
                        return e.changes.get(0);
                    }
                }
                event = scope.awaitPointerEvent(pass, this);
                if (event == suspended) {
                    return suspended;
                }
            }
        }

        @Override
        public void resumeWith(Object result) {
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable t) {
                completion.resumeWith(result);
                return;
            }
            Object down = loop(result);
            if (down != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.resumeWith(down);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static Object awaitFirstDown(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation<? super PointerInputChange> continuation) {
        return new FirstDown(scope, requireUnconsumed, pass, (Continuation<Object>) (Continuation<?>) continuation).loop(null);
    }

    /**
     * The mask is ignored, so requireUnconsumed is always true and the pass always Main, which are
     * the real defaults.
     */
    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation<? super PointerInputChange> continuation, int mask) {
        return awaitFirstDown(scope, true, PointerEventPass.Main, continuation);
    }
}
