/*
 * One coroutine class serves seven GalleryViewModel actions, picked by stateIndex. They are:
 * cancelling the model download, preparing and enqueueing it, forcing a learning run, setting the
 * loading flag (two indices), starting learning, and stopping both learning and the download. Each
 * action that reports progress posts a ProgressResult to the view model's selection state. invoke
 * builds a fresh instance through create, which keeps the index, and runs its body at once, so the
 * instance the caller holds serves only as a template.
 */
package unnamed;

import android.content.Context;
import androidx.work.WorkManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModelDownloadCoroutine extends CoroutineImpl implements Function2 {

    /**
     * Selects the action. Values above 5, and negative values, all fall to the stop branch, and
     * create turns them into 6.
     */
    public final int stateIndex;
    public final GalleryViewModel controller;

    public ModelDownloadCoroutine(GalleryViewModel viewModel, Continuation continuation, int index) {
        super(2, continuation);
        stateIndex = index;
        controller = viewModel;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        switch (stateIndex) {
            case 0:
                // Every branch does the same thing: it makes a new copy bound to the completion
                // and runs it with Unit. create ignores data, so the invocation's first argument
                // has no effect.
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ModelDownloadCoroutine) create((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (stateIndex) {
            case 0:
                return new ModelDownloadCoroutine(controller, completion, 0);
            case 1:
                return new ModelDownloadCoroutine(controller, completion, 1);
            case 2:
                return new ModelDownloadCoroutine(controller, completion, 2);
            case 3:
                return new ModelDownloadCoroutine(controller, completion, 3);
            case 4:
                return new ModelDownloadCoroutine(controller, completion, 4);
            case 5:
                return new ModelDownloadCoroutine(controller, completion, 5);
            default:
                // Any index outside 0..5 becomes 6, which still selects the default branch in
                // every switch.
                return new ModelDownloadCoroutine(controller, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (stateIndex) {
            case 0:
                // throwOnFailure rethrows if the body is resumed with a failed Result; on the Unit
                // passed by invoke, it does nothing.
                ResultKt.throwOnFailure(value);
                Context context = controller.appContext;
                Context applicationContext = context.getApplicationContext();
                // The unique work named ai_model_download is cancelled through the application
                // context before the cancellation is reported, with false as the third
                // ProgressResult argument.
                FileCleaner.getInstance(applicationContext).cancelUniqueWork("ai_model_download");
                MutableStateFlow state2 = controller.getSelectionState();
                ProgressResult state1 = new ProgressResult(0, "Model download cancelled", false);
                state2.setValue(state1);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(value);
                MutableStateFlow holder = controller.getSelectionState();
                // The state is posted before the download is enqueued, so observers see the
                // preparing message even if enqueueing throws.
                ProgressResult result = new ProgressResult(0, "Preparing model download", true);
                holder.setValue(result);
                Context ctx = controller.appContext;
                GalleryUiComponents.enqueueModelDownload(ctx);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(value);
                MutableStateFlow stateHolder = controller.getSelectionState();
                ProgressResult progressResult = new ProgressResult(0, "Force learning", true);
                stateHolder.setValue(progressResult);
                Context context2 = controller.appContext;
                // As in the other start branches, learning is scheduled only after the Force
                // learning state has been posted with true.
                LearningScheduler.scheduleLearning(context2, true, true);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(value);
                // Branches 3 and 4 are identical: each only sets the loading flag to TRUE and
                // posts no progress message.
                MutableStateFlow mutableState1 = controller.getLoadingState();
                Boolean val2 = Boolean.TRUE;
                mutableState1.setValue(val2);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(value);
                MutableStateFlow mut1 = controller.getLoadingState();
                Boolean bool2 = Boolean.TRUE;
                mut1.setValue(bool2);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(value);
                MutableStateFlow mutableStateHolder = controller.getSelectionState();
                ProgressResult result2 = new ProgressResult(0, "Starting learning", true);
                mutableStateHolder.setValue(result2);
                Context ctx2 = controller.appContext;
                LearningScheduler.startLearning(ctx2);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(value);
                Context appCtx = controller.appContext;
                Context appCtxC = appCtx.getApplicationContext();
                // The learning work is cancelled before the download work. Only after both are
                // cancelled is the stopped state posted, with false as its third argument, as in
                // case 0.
                FileCleaner.getInstance(appCtxC).cancelUniqueWork("ai_photo_learning");
                Context appCtxD = controller.appContext;
                Context appCtxE = appCtxD.getApplicationContext();
                FileCleaner.getInstance(appCtxE).cancelUniqueWork("ai_model_download");
                MutableStateFlow stateHolderX = controller.getSelectionState();
                ProgressResult progressResultY = new ProgressResult(0, "Learning stopped", false);
                stateHolderX.setValue(progressResultY);
                return Unit.INSTANCE;
        }
    }

}
