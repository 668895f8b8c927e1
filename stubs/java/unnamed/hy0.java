// Holder for `hy0`, a name the recovered code calls only statically: `d` is Compose Foundation's
// detectDragGestures (onDrag, onDragEnd) on a pointer-input scope, with an explicit continuation: each gesture
// runs the first commit's DragFlingContinuation (DragGestureDetector's loop) under awaitEachGesture; `a` and `f` are
// DragGestureDetector's mouse-slop ratio and isPointerUp, as DragFlingContinuation (its drag loop) reads them.
package unnamed;

import androidx.compose.foundation.gestures.GestureLoops;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class hy0 {
    private hy0() {
    }

    /** DragGestureDetector's mouseToTouchSlopRatio: mouseSlop (0.125 dp) over defaultTouchSlop (18 dp). */
    public static final float a = 0.125f / 18f;

    /** DragGestureDetector's PointerEvent.isPointerUp(pointerId). */
    public static boolean f(androidx.compose.ui.input.pointer.PointerEvent event, long pointerId) { return GestureLoops.isPointerUp(event, pointerId); }

    /**
     * detectDragGestures(onDragEnd = onDragEnd, onDrag = onDrag) with Compose's defaults: the touch slop is awaited,
     * no orientation lock, onDragStart and onDragCancel do nothing; the released change's onDragEnd(change) calls
     * onDragEnd(). The loop hands onDrag a boxed Offset (OffsetValue); the callers' onDrag takes it packed.
     */
    public static Object d(PointerInputScope scope, Function2 onDrag, Function0 onDragEnd, Continuation continuation) {
        DragFlingContinuation loop = new DragFlingContinuation(
                () -> Boolean.TRUE, new Ref.LongRef(), null,
                (down, slopTrigger, overSlop) -> Unit.INSTANCE,
                (change, dragAmount) -> onDrag.invoke(change, ((OffsetValue) dragAmount).packed),
                () -> Unit.INSTANCE,
                change -> onDragEnd.invoke(),
                null);
        return GestureLoops.awaitEachGesture(scope, loop, continuation);
    }
}
