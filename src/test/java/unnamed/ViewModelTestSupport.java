package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** What the view-model tests share: collecting a flow as a screen would, waiting on the main looper, clearing. */
final class ViewModelTestSupport {
    private ViewModelTestSupport() {
    }

    /** Collects the flow in the view model's scope, adding each value to the sink when there is one. */
    static Job collect(ViewModel viewModel, Flow<?> flow, List<Object> sink) {
        return BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((value, c) -> {
                    if (sink != null) sink.add(value);
                    return Unit.INSTANCE;
                }, continuation));
    }

    /** Runs the main looper until the condition holds (up to about 30 seconds). */
    static void awaitUntil(Supplier<Boolean> condition) {
        for (int attempt = 0; attempt < 1500; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.get()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met");
    }

    /** Clears the view model through a store, which ends its scope as leaving the screen does. */
    static void clear(ViewModel viewModel) {
        ViewModelStore store = new ViewModelStore();
        store.put("gallery", viewModel);
        store.clear();
    }
}
