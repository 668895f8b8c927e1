package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The Start button of the AI settings panel. Without the AI models on the device it asks first
 * (the settings screen's confirmation dialog, whose confirm downloads them). Otherwise it starts
 * the learning: forced (ModelDownloadCoroutine step 2) when the last run stopped at the item limit
 * or waits for the device to be idle, a normal start (step 5) otherwise.
 */
public final class da4 implements Function0 {
    public final Context context;
    public final boolean pausedAtLimit;
    public final boolean waitingForIdle;
    public final GalleryViewModel viewModel;
    public final MutableState modelsState;
    public final MutableState flagsState;
    public final MutableState confirmDialogState;
    public final MutableState infoDialogState;

    public da4(Context context, boolean pausedAtLimit, boolean waitingForIdle, GalleryViewModel viewModel, MutableState modelsState,
            MutableState flagsState, MutableState confirmDialogState, MutableState infoDialogState) {
        this.context = context;
        this.pausedAtLimit = pausedAtLimit;
        this.waitingForIdle = waitingForIdle;
        this.viewModel = viewModel;
        this.modelsState = modelsState;
        this.flagsState = flagsState;
        this.confirmDialogState = confirmDialogState;
        this.infoDialogState = infoDialogState;
    }

    @Override
    public Object invoke() {
        boolean modelsReady = r6.a(context);
        modelsState.setValue(modelsReady);
        if (!modelsReady) {
            confirmDialogState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        int step = pausedAtLimit || waitingForIdle ? 2 : 5;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ModelDownloadCoroutine(viewModel, null, step));
        return Unit.INSTANCE;
    }
}
