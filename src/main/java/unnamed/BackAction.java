package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kind 0: back on the search screen (system back and the top bar's back button). While the field
 * is being edited, back ends the editing; while a query is shown, back clears it (query, draft,
 * results, loading, scroll) and returns to the landing list; otherwise it leaves the screen.
 * Kind 3: the all-albums screen's back (renderSortedItems): the title bar's start slot draws it as a
 * back button (the Function2 content); a click leaves the group the screen is drilled into, else
 * the screen. In kind 3 queryState holds the selected group's state.
 */
public final class BackAction extends FunctionReferenceImpl implements Function0, Function2 {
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

    public BackAction(Function0 onBack, MutableState selectedGroupState, int kind) {
        this(onBack, selectedGroupState, null, null, null, null, null, kind);
    }

    /** Kind 3's content: the back button, whose click is this action. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        AlbumTabSlots.iconButton("AutoMirrored.Rounded.ArrowBack", true,
                StringResources_androidKt.stringResource(me.alterix.gallery.R.string.back, (Composer) composer, 0), this, (Composer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            if (queryState.getValue() != null) {
                queryState.setValue(null);
            } else {
                onBack.invoke();
            }
            return Unit.INSTANCE;
        }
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
