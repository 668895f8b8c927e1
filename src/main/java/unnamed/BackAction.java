package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kind 0: back on the search screen (system back and the top bar's back button). While the field
 * is being edited, back ends the editing; while a query is shown, back clears it (query, draft,
 * results, loading, scroll) and returns to the landing list; otherwise it leaves the screen.
 */
public final class BackAction extends FunctionReferenceImpl implements Function0<Unit> {
    private final Function0 onBack;
    private final MutableState queryState;
    private final MutableState loadingState;
    private final MutableState submittedState;
    private final MutableState resultsState;
    private final MutableState editingState;
    private final MutableState scrolledState;
    private final int kind;

    public BackAction(Function0 onBack, MutableState queryState, MutableState loadingState, MutableState submittedState,
            MutableState resultsState, MutableState editingState, MutableState scrolledState, int kind) {
        super(0, SearchComponents.class, "handleBack", "handleBack()V", 0);
        this.onBack = onBack;
        this.queryState = queryState;
        this.loadingState = loadingState;
        this.submittedState = submittedState;
        this.resultsState = resultsState;
        this.editingState = editingState;
        this.scrolledState = scrolledState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        if (Boolean.TRUE.equals(editingState.getValue())) {
            editingState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        Object query = queryState.getValue();
        if (query != null && !((String) query).trim().isEmpty()) {
            queryState.setValue("");
            submittedState.setValue("");
            resultsState.setValue(NoItems.INSTANCE);
            loadingState.setValue(Boolean.FALSE);
            scrolledState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
