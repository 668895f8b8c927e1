package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Forwards handwriting gestures to the wrapped connection b when one is present.
 */
public final class HandwritingInputConnection extends h33 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // With no connection, nothing is performed and consumer is never called.
        hq3 connection = this.b;
        if (connection != null) {
            connection.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        hq3 connection = this.b;
        if (connection != null) {
            return connection.previewHandwritingGesture(gesture, cancellationSignal);
        }
        // With no connection, no preview happens and false is returned.
        return false;
    }

    public HandwritingInputConnection(hq3 target, s source) {
        super(target, source);
    }
}
