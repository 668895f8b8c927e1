package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

/**
 * Bound references to GalleryViewModel's no-argument AI actions (the AI settings panel):
 * kind 14 stopAiLearning, 15 downloadAiModels, 16 cancelAiModelDownload. Each runs the matching
 * ModelDownloadCoroutine step in the view model's scope (6 stops learning and the download,
 * 1 enqueues the model download, 0 cancels it), which posts its progress to the view model's
 * progress state.
 */
public final class te extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public te(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GalleryViewModel viewModel = (GalleryViewModel) this.receiver;
        int step;
        switch (kind) {
            case 14:
                step = 6;
                break;
            case 15:
                step = 1;
                break;
            case 16:
                step = 0;
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ModelDownloadCoroutine(viewModel, null, step));
        return Unit.INSTANCE;
    }
}
