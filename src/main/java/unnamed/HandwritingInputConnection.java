/*
 * Forwards the two handwriting-gesture calls to the InputConnection the wrapper holds in b, adding
 * nothing of its own.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import androidx.compose.ui.text.input.NullableInputConnectionWrapperApi25;
import kotlin.jvm.functions.Function1;

public final class HandwritingInputConnection extends NullableInputConnectionWrapperApi25 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        InputConnection connection = this.b;
        // With no target the gesture is dropped and the consumer is never called, so the caller
        // receives no result code.
        if (connection != null) {
            connection.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        InputConnection connection = this.b;
        if (connection != null) {
            return connection.previewHandwritingGesture(gesture, cancellationSignal);
        }
        // No target means no preview, and false is returned.
        return false;
    }

    public HandwritingInputConnection(InputConnection target, Function1 source) {
        super(target, source);
    }
}
