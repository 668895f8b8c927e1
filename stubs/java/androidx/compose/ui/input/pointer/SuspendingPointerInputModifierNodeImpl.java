// Stand-in for Jetpack Compose UI's SuspendingPointerInputModifierNodeImpl (not served here): runs
// a pointerInput block in a coroutine on Dispatchers.Main while the node is in the composition, and
// feeds it the events the host's gestures make (LayoutNode.ActionHandler): "click", "doubleClick",
// "longClick", "drag" (dx, dy), "pinch" (scale). Events wait in a queue until the block awaits them.
package androidx.compose.ui.input.pointer;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SuspendingPointerInputModifierNodeImpl implements Modifier.Element, PointerInputScope, AwaitPointerEventScope, LayoutNode.ActionHandler, RememberObserver {
    public Function2 pointerInputHandler;
    private final Density density;
    private final long size;
    private final ViewConfiguration viewConfiguration;
    // Events fed while the handler is not suspended in awaitPointerEvent wait here and are handed
    // over in order, whereas Compose passes an event only to a handler that is already awaiting,
    // so an event that arrives while the handler is busy is not seen later.
    private final ArrayDeque<PointerEvent> pending = new ArrayDeque<>();
    private Continuation<? super PointerEvent> waiting;
    private PointerEvent currentEvent = new PointerEvent(new ArrayList<>());
    /** The pass at which the handler last took currentEvent (Final: none of it is left). */
    private PointerEventPass currentPass = PointerEventPass.Final;
    private Job job;
    private long clock = android.os.SystemClock.uptimeMillis();
    private long nextId;

    public SuspendingPointerInputModifierNodeImpl(Function2 pointerInputHandler, Density density, long size, ViewConfiguration viewConfiguration) {
        this.pointerInputHandler = pointerInputHandler;
        this.density = density;
        this.size = size;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public void onRemembered() {
        // The handler starts as soon as the node is remembered, in a fresh scope on the main
        // dispatcher, whereas Compose launches it lazily in the node's own coroutine scope when
        // the first pointer event reaches the node.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> pointerInputHandler.invoke(this, continuation));
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        waiting = null;
        pending.clear();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public long getSize() {
        // Returns the packed size fixed at construction (the element passes the screen size),
        // whereas Compose reports the node's measured size, which changes with layout.
        return size;
    }

    @Override
    public ViewConfiguration getViewConfiguration() {
        return viewConfiguration;
    }

    @Override
    public PointerEvent getCurrentEvent() {
        return currentEvent;
    }

    @Override
    public <R> Object awaitPointerEventScope(Function2<? super AwaitPointerEventScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
        // Runs the block with this node as its scope, so every awaitPointerEventScope call shares
        // one event queue, one waiting continuation and one current pass, whereas in Compose each
        // call gets its own scope that receives every event.
        return block.invoke(this, continuation);
    }

    @Override
    public Object awaitPointerEvent(PointerEventPass pass, Continuation<? super PointerEvent> continuation) {
        // Compose hands each event to a handler once per pass (Initial, Main, Final): a later pass
        // of the event in hand returns that event again; an earlier or the same pass waits for the next.
        if (pass.ordinal() > currentPass.ordinal()) {
            currentPass = pass;
            return currentEvent;
        }
        currentPass = pass;
        if (!pending.isEmpty()) {
            currentEvent = pending.poll();
            return currentEvent;
        }
        waiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Delivers one event: resumes the waiting handler, or queues the event. */
    public void feed(PointerEvent event) {
        Continuation<? super PointerEvent> w = waiting;
        if (w != null) {
            waiting = null;
            currentEvent = event;
            w.resumeWith(event);
        } else {
            pending.add(event);
        }
    }

    /** One event moving each pointer from `from[i]` to `to[i]` (packed offsets). */
    private void step(long[] ids, long[] from, boolean[] wasDown, long[] to, boolean[] down, long dt) {
        long previous = clock;
        clock += dt;
        List<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            changes.add(new PointerInputChange(ids[i], clock, to[i], down[i], previous, from[i], wasDown[i]));
        }
        feed(new PointerEvent(changes));
    }

    private void stroke(long[] start, long[] end, int moves, long holdMillis) {
        int n = start.length;
        long[] ids = new long[n];
        boolean[] up = new boolean[n];
        boolean[] down = new boolean[n];
        for (int i = 0; i < n; i++) {
            ids[i] = nextId++;
            down[i] = true;
        }
        step(ids, start, up, start, down, 16);
        long[] at = start.clone();
        for (int k = 1; k <= moves; k++) {
            long[] next = new long[n];
            for (int i = 0; i < n; i++) {
                float f = (float) k / moves;
                next[i] = Offset.pack(Offset.getX(start[i]) + (Offset.getX(end[i]) - Offset.getX(start[i])) * f, Offset.getY(start[i]) + (Offset.getY(end[i]) - Offset.getY(start[i])) * f);
            }
            step(ids, at, down, next, down, 16);
            at = next;
        }
        step(ids, at, down, at, up, holdMillis);
    }

    @Override
    public boolean handle(String action, Object... args) {
        // A gesture starts no earlier than the device's uptime, so time the host lets pass between gestures counts.
        clock = Math.max(clock, android.os.SystemClock.uptimeMillis());
        long center = Offset.pack(IntOffset.getX(size) / 2f, IntOffset.getY(size) / 2f);
        switch (action) {
            case "click":
                stroke(new long[]{center}, new long[]{center}, 0, 60);
                return true;
            case "doubleClick":
                stroke(new long[]{center}, new long[]{center}, 0, 60);
                stroke(new long[]{center}, new long[]{center}, 0, 60);
                return true;
            case "longClick":
                stroke(new long[]{center}, new long[]{center}, 0, 1000);
                return true;
            case "drag": {
                long end = Offset.pack(Offset.getX(center) + ((Number) args[0]).floatValue(), Offset.getY(center) + ((Number) args[1]).floatValue());
                stroke(new long[]{center}, new long[]{end}, 10, 16);
                return true;
            }
            case "pinch": {
                float scale = ((Number) args[0]).floatValue();
                float half = 100f;
                long[] start = {Offset.pack(Offset.getX(center) - half, Offset.getY(center)), Offset.pack(Offset.getX(center) + half, Offset.getY(center))};
                long[] end = {Offset.pack(Offset.getX(center) - half * scale, Offset.getY(center)), Offset.pack(Offset.getX(center) + half * scale, Offset.getY(center))};
                stroke(start, end, 10, 16);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * AwaitPointerEventScope.withTimeout: runs block in this scope; a pointer wait still pending
     * timeMillis later (main Looper time) fails with PointerEventTimeoutCancellationException.
     */
    public Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        Runnable timeout = () -> {
            Continuation<? super PointerEvent> w = waiting;
            if (w != null) {
                waiting = null;
                w.resumeWith(kotlin.ResultKt.createFailure(new PointerEventTimeoutCancellationException(timeMillis)));
            }
        };
        main.postDelayed(timeout, Math.max(0L, timeMillis));
        Continuation done = new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                main.removeCallbacks(timeout);
                continuation.resumeWith(result);
            }
        };
        Object result;
        try {
            result = block.invoke(this, done);
        } catch (RuntimeException | Error e) {
            main.removeCallbacks(timeout);
            throw e;
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            main.removeCallbacks(timeout);
        }
        return result;
    }

    /** withTimeout under the name SuspendContinuation's owner calls it by. */
    public Object await(long timeMillis, Function2 block, Continuation continuation) { return withTimeout(timeMillis, block, continuation); }

    @Override
    public String toString() {
        return "PointerInput(" + pointerInputHandler.getClass().getSimpleName() + ")";
    }
}
