/*
 * Draws the search top bar's trailing action. On each composition it reads the query, loading and
 * editing states, and it emits a search icon button only when a non-blank query has settled. The
 * button's click writes the editing and scrolled states, which other parts of the screen observe.
 * After that write the same check is false, so the button is gone on the next composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 10: the search top bar's trailing slot. While results for a query are shown (not loading,
 * not editing) a search button reopens the field for editing, scrolled back to the top.
 */
public final class SearchBarActions implements Function2<Composer, Integer, Unit> {
    private final State collapseFraction;
    private final MutableState editingState;
    private final MutableState loadingState;
    private final MutableState queryState;
    private final MutableState scrolledState;
    private final int kind;

    public SearchBarActions(State collapseFraction, MutableState editingState, MutableState loadingState, MutableState queryState,
            MutableState scrolledState, int kind) {
        this.collapseFraction = collapseFraction;
        this.editingState = editingState;
        this.loadingState = loadingState;
        this.queryState = queryState;
        this.scrolledState = scrolledState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 10) {
            throw new IllegalStateException("kind " + kind);
        }
        String query = (String) queryState.getValue();
        // Blank means empty after trim, so a query of "  " hides the button. Loading or editing
        // equal to Boolean.TRUE also hides it, while a null value in either counts as false.
        boolean showing = query != null && !query.trim().isEmpty() && !Boolean.TRUE.equals(loadingState.getValue())
                && !Boolean.TRUE.equals(editingState.getValue());
        // Keys 1 and 2 keep the slots of the two branches apart, and both branches reach
        // endReplaceGroup, so the group stays balanced.
        composer.startReplaceGroup(showing ? 1 : 2);
        if (showing) {
            SearchIcons.button(() -> {
                editingState.setValue(Boolean.TRUE);
                scrolledState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, SearchIcons.search(), null, composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
