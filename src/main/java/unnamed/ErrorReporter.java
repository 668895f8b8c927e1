// App class: reports errors (ActionCallback kind 9 is its bound `report`). Each report is logged and
// kept as the last error in a StateFlow that the editor shows; clear() drops it once shown.
package unnamed;

import android.util.Log;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ErrorReporter {
    private final String tag;
    private final MutableStateFlow<Throwable> lastError = StateFlowKt.MutableStateFlow(null);

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    public ErrorReporter() {
        this("Editor");
    }

    /** The last reported error, or null when none is pending. */
    public StateFlow<Throwable> getLastError() {
        return lastError;
    }

    public void report(Throwable throwable) {
        Log.e(tag, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), throwable);
        lastError.setValue(throwable);
    }

    public void clear() {
        lastError.setValue(null);
    }
}
