package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the settings screen's LaunchedEffect, keyed on the shown category, the AI-detection flag
 * and whether a task runs. On the AI category it re-reads whether the models are installed
 * (r6.a, into deviceState); when AI detection is on, the models are missing and nothing runs, it
 * opens the model-download confirmation (showConfirmDialog).
 */
public final class cb4 extends CoroutineImpl implements Function2 {
    public final Context context;
    public final MutableState deviceState;
    public final MutableState selectedCategory;
    public final MutableState flagsState;
    public final MutableState progressState;
    public final MutableState showConfirmDialog;
    public final int kind;

    public cb4(Context context, MutableState deviceState, MutableState selectedCategory, MutableState flagsState, MutableState progressState,
            MutableState showConfirmDialog, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.deviceState = deviceState;
        this.selectedCategory = selectedCategory;
        this.flagsState = flagsState;
        this.progressState = progressState;
        this.showConfirmDialog = showConfirmDialog;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new cb4(context, deviceState, selectedCategory, flagsState, progressState, showConfirmDialog, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((cb4) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        if (selectedCategory.getValue() != SettingsCategory.Ai) {
            return Unit.INSTANCE;
        }
        boolean modelsReady = r6.a(context);
        deviceState.setValue(modelsReady);
        boolean aiEnabled = ((ConfigFlags) flagsState.getValue()).aiDetectionEnabled;
        boolean busy = ((ProgressResult) progressState.getValue()).active;
        if (aiEnabled && !modelsReady && !busy) {
            showConfirmDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
