/*
 * Chooses the search screen's body from the phase the animation hands in, and draws it from the
 * screen's shared states, each branch in its own replace group. Every landing-list tap goes
 * through run, which drops focus, ends editing and applies the tapped text through
 * SearchComponents.applyQuery, so query, draft, results, loading and the counter change together.
 * Recent searches are collected from the view model, and their removal goes back through it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The search screen's body (AnimatedContent content, one phase at a time): the spinner while
 * loading; the landing list (suggestions, labels with their covers, recent searches) for a blank
 * query; the grouped results grid otherwise. A landing tap runs the search for that text.
 */
public final class SearchBody implements Function4<Object, Object, Composer, Integer, Unit> {
    private final Map covers;
    private final PaddingValues contentPadding;
    private final boolean imeVisible;
    private final LazyListState listState;
    private final MutableState submittedState;
    private final MutableState queryState;
    private final MutableState loadingState;
    private final MutableState searchCounter;
    private final FocusManager focusManager;
    private final GalleryViewModel viewModel;
    private final Function0 onOpenAiSettings;
    private final LazyGridState gridState;
    private final Function1 onOpen;
    private final MutableState progressState;
    private final MutableState albumsState;
    private final MutableState suggestionsState;
    private final MutableState itemsState;
    private final MutableState labelsState;
    private final MutableState scanState;
    private final MutableState resultsState;
    private final MutableState editingState;

    public SearchBody(Map covers, PaddingValues contentPadding, boolean imeVisible, LazyListState listState, MutableState submittedState,
            MutableState queryState, MutableState loadingState, MutableState searchCounter, FocusManager focusManager,
            GalleryViewModel viewModel, Function0 onOpenAiSettings, LazyGridState gridState, Function1 onOpen, MutableState progressState,
            MutableState albumsState, MutableState suggestionsState, MutableState itemsState, MutableState labelsState,
            MutableState scanState, MutableState resultsState, MutableState editingState) {
        this.covers = covers;
        this.contentPadding = contentPadding;
        this.imeVisible = imeVisible;
        this.listState = listState;
        this.submittedState = submittedState;
        this.queryState = queryState;
        this.loadingState = loadingState;
        this.searchCounter = searchCounter;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.onOpenAiSettings = onOpenAiSettings;
        this.gridState = gridState;
        this.onOpen = onOpen;
        this.progressState = progressState;
        this.albumsState = albumsState;
        this.suggestionsState = suggestionsState;
        this.itemsState = itemsState;
        this.labelsState = labelsState;
        this.scanState = scanState;
        this.resultsState = resultsState;
        this.editingState = editingState;
    }

    /**
     * Serves the suggestion, label, recent and submit taps alike. Focus is cleared before the
     * search state changes, and setting editing to false ends the mode that the top bar's button
     * checks.
     */
    private Unit run(Object text) {
        focusManager.clearFocus(false);
        editingState.setValue(Boolean.FALSE);
        SearchComponents.applyQuery(queryState, submittedState, resultsState, loadingState, searchCounter, (String) text);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object contentScope, Object target, Composer composer, Integer changed) {
        // This is the phase the animation is drawing for this content, which is not always the
        // newest one, so an outgoing phase keeps drawing its own branch.
        SearchPhase phase = (SearchPhase) target;
        float bottomPadding = contentPadding.bottom();
        // Read once here and used only by the results branch.
        String query = (String) queryState.getValue();
        switch (phase) {
            case Loading:
                // The distinct group keys 1, 2 and 3 keep each branch's slots apart when the phase
                // changes.
                composer.startReplaceGroup(1);
                SearchComponents.LoadingIndicator(bottomPadding, composer, 0);
                composer.endReplaceGroup();
                break;
            case Search: {
                composer.startReplaceGroup(2);
                // Collected only inside the Search branch, so recent searches are observed only
                // while the landing list shows. Each GroupEntry's key is the query text that gets
                // passed on.
                State recentState = SnapshotStateKt.collectAsState(GalleryViewModelSearchKt.getRecentSearches(viewModel), composer);
                List recentQueries = new ArrayList<>();
                for (Object entry : (List) recentState.getValue()) {
                    recentQueries.add(((GroupEntry) entry).key);
                }
                List suggestions = (List) suggestionsState.getValue();
                List labels = (List) labelsState.getValue();
                // A value that is not a ProgressResult, including null, gives no progress, and the
                // stats card then stays hidden even while a scan runs.
                ProgressResult progress = progressState.getValue() instanceof ProgressResult ? (ProgressResult) progressState.getValue() : null;
                boolean scanning = ((ScanState) scanState.getValue()).scanning;
                if (scanning && progress != null) {
                    SearchComponents.StatsCard(progress.progress, 0, composer, onOpenAiSettings, progress.text, true);
                }
                String draft = (String) submittedState.getValue();
                // The has-recent flag comes from the mapped list itself, and the count is the size
                // of the results list, for example 0 for an empty one. The three run references
                // turn each kind of landing tap into a search for the tapped text.
                SearchComponents.PhotoList(suggestions, labels, recentQueries, (List) itemsState.getValue(), Collections.emptyList(), covers,
                        !recentQueries.isEmpty(), ((List) resultsState.getValue()).size(), draft == null ? "" : draft, bottomPadding,
                        imeVisible, listState, this::run, this::run, this::run, text -> {
                            // Removes a single recent search by its text; the list then shows the
                            // next value of the collected state.
                            GalleryViewModelSearchKt.removeRecentSearch(viewModel, (String) text);
                            return Unit.INSTANCE;
                        }, () -> {
                            // Clears every recent search in the view model.
                            GalleryViewModelSearchKt.clearRecentSearches(viewModel);
                            return Unit.INSTANCE;
                        }, () -> run(submittedState.getValue() == null ? "" : submittedState.getValue()), composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                // Results, and any phase other than Loading and Search, lands here.
                composer.startReplaceGroup(3);
                // Receives the applied query, not the draft, together with the current results;
                // onOpen is passed through for opening a hit.
                SearchComponents.GroupedList(query, (List) resultsState.getValue(), true, bottomPadding, gridState, onOpen, composer, 0);
                composer.endReplaceGroup();
                break;
        }
        return Unit.INSTANCE;
    }
}
