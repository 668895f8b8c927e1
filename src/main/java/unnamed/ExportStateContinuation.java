package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspended frame of ExportSessionWatcher.updateExportState: where it stopped ([label]), the
 * value it resumes with ([result]) and the view model kept across the lookup ([savedViewModel]).
 * Resuming sets the sign bit of label, which updateExportState reads as "resume this frame".
 */
public final class ExportStateContinuation extends ContinuationImpl {
    public final ExportStage watcher;
    public int label;
    public Object result;
    public Object savedViewModel;

    public ExportStateContinuation(ExportStage watcher, Continuation<Object> completion) {
        super(completion);
        this.watcher = watcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The jobs list is read only before the first suspension, so none is passed on resume.
        return watcher.updateExportState(Collections.emptyList(), (Continuation) this);
    }
}
