// Stand-in for Jetpack Compose runtime's Recomposer (not served here): keeps the live compositions
// and, on a state write, posts ONE recomposition of all of them to the main looper (a Robolectric
// idle runs it).
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Recomposer extends CompositionContext {
    public static final Recomposer INSTANCE = new Recomposer();
    static final List<ComposerImpl> live = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean scheduled = new AtomicBoolean();
    private static final AtomicLong writeCount = new AtomicLong();
    /** Counts state writes; snapshotFlow re-reads its block when it moves. */
    static final MutableStateFlow<Long> writes = StateFlowKt.MutableStateFlow(0L);
    private static Handler handler;

    private Recomposer() {
    }

    static void stateWritten() {
        writes.setValue(writeCount.incrementAndGet());
        scheduleRecomposition();
    }

    static void scheduleRecomposition() {
        if (live.isEmpty() || !scheduled.compareAndSet(false, true)) {
            return;
        }
        mainHandler().post(Recomposer::recomposeAll);
    }

    private static synchronized Handler mainHandler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Runs one pass of every live composition now. Compositions of another application than the
     * current one (a test before this one, in the same sandbox) are disposed: their process is gone.
     */
    public static void recomposeAll() {
        scheduled.set(false);
        Object application = currentApplication();
        for (ComposerImpl composition : live) {
            if (application != null && composition.application != null && composition.application != application) {
                composition.dispose();
            } else {
                composition.recompose();
            }
        }
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static boolean hasPendingWork() {
        return scheduled.get();
    }

    // The runner's own state, as the first commit's recompositionRunner (SuspendTaskRunner step 8)
    // reads it: b = stateLock, c = runnerJob, d = closeCause, r = _state (Recomposer.State, the
    // first commit's WorkerState), u = recomposerInfo, v = the running recomposers (a persistent
    // ordered set in a compare-and-set cell), t = deriveStateLocked, w = knownCompositions.
    public final Object b = new Object();
    public kotlinx.coroutines.Job c;
    public Throwable d;
    public final MutableStateFlow<Object> r = StateFlowKt.MutableStateFlow(unnamed.WorkerState.Inactive);
    public final Object u = new Object();
    public static final unnamed.AtomicCell v = new unnamed.AtomicCell(unnamed.jc3.EMPTY);
    final List<Object> knownCompositions = new CopyOnWriteArrayList<>();

    public final void t() {
        if (((unnamed.WorkerState) r.getValue()).compareTo(unnamed.WorkerState.ShuttingDown) <= 0) {
            return;
        }
        if (c == null) {
            r.setValue(hasPendingWork() ? unnamed.WorkerState.InactivePendingWork : unnamed.WorkerState.Inactive);
        } else {
            r.setValue(hasPendingWork() ? unnamed.WorkerState.PendingWork : unnamed.WorkerState.Idle);
        }
    }

    public final List<Object> w() {
        return new java.util.ArrayList<>(knownCompositions);
    }
}
