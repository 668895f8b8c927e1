package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The LaunchedEffect block ThemeColors.ThemeSelection keys on the caller's AMOLED flag (kind 1):
 * a new flag from the caller is pushed into the theme state's amoledDark flow, the way
 * MediaSearchJob kinds 14 and 15 push the theme mode and the colour name. Like those it only sets
 * the flow; persisting is left to ThemeViewModel.setAmoledMode and its callback.
 */
public final class AmoledSyncJob extends CoroutineImpl implements Function2 {
    public final int kind;
    public final ThemeViewModel themeState;
    public final boolean amoledDark;

    public AmoledSyncJob(ThemeViewModel themeState, boolean amoledDark, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.themeState = themeState;
        this.amoledDark = amoledDark;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AmoledSyncJob(themeState, amoledDark, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AmoledSyncJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 1) {
            throw new IllegalStateException("AmoledSyncJob has no kind " + kind);
        }
        themeState.amoledDark.setValue(amoledDark);
        return Unit.INSTANCE;
    }
}
