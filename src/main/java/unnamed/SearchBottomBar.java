package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The search screen's bottom bar (AnimatedVisibility content): the search field over the draft
 * text (the submitted state). Typing edits the draft and marks editing; the IME search or the
 * search button applies the draft (SearchComponents.applyQuery) and ends editing; clear empties
 * the draft, the query and the results.
 */
public final class SearchBottomBar implements Function3<Object, Composer, Integer, Unit> {
    private final MutableState submittedState;
    private final MutableState queryState;
    private final MutableState loadingState;
    private final MutableState searchCounter;
    private final MutableState editingState;
    private final MutableState resultsState;
    private final MutableState scrolledState;

    public SearchBottomBar(MutableState submittedState, MutableState queryState, MutableState loadingState, MutableState searchCounter,
            MutableState editingState, MutableState resultsState, MutableState scrolledState) {
        this.submittedState = submittedState;
        this.queryState = queryState;
        this.loadingState = loadingState;
        this.searchCounter = searchCounter;
        this.editingState = editingState;
        this.resultsState = resultsState;
        this.scrolledState = scrolledState;
    }

    @Override
    public Unit invoke(Object visibilityScope, Composer composer, Integer changed) {
        String draft = (String) submittedState.getValue();
        SearchComponents.SearchTopBar(draft == null ? "" : draft, text -> {
            submittedState.setValue(text);
            editingState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, () -> {
            String current = (String) submittedState.getValue();
            SearchComponents.applyQuery(queryState, submittedState, resultsState, loadingState, searchCounter, current == null ? "" : current);
            editingState.setValue(Boolean.FALSE);
            scrolledState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, () -> {
            submittedState.setValue("");
            queryState.setValue("");
            resultsState.setValue(NoItems.INSTANCE);
            loadingState.setValue(Boolean.FALSE);
            scrolledState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
