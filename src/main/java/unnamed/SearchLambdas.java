package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two blocks of the search screen under one name. Built with the seven search states and onBack
 * (SearchComponents.SearchContent's top bar), it is the bar's leading slot: a back button running
 * the screen's BackAction. Built with SearchContent's own arguments, it is SearchContent's restart
 * block (same arguments, `changed | 1`).
 */
public final class SearchLambdas implements Function2<Composer, Integer, Unit> {
    private final boolean restart;
    private MutableState queryState;
    private MutableState loadingState;
    private MutableState submittedState;
    private MutableState editingState;
    private Function0 onBack;
    private MutableState resultsState;
    private MutableState scrolledState;
    private GalleryViewModel viewModel;
    private PaddingValues contentPadding;
    private String initialQuery;
    private Function1 onOpen;
    private Function0 onLabelClick;
    private Function0 onClose;
    private int changed;

    public SearchLambdas(MutableState queryState, MutableState loadingState, MutableState submittedState, MutableState editingState,
            Function0 onBack, MutableState resultsState, MutableState scrolledState) {
        this.restart = false;
        this.queryState = queryState;
        this.loadingState = loadingState;
        this.submittedState = submittedState;
        this.editingState = editingState;
        this.onBack = onBack;
        this.resultsState = resultsState;
        this.scrolledState = scrolledState;
    }

    public SearchLambdas(GalleryViewModel viewModel, PaddingValues contentPadding, String initialQuery, Function0 onBack, Function1 onOpen,
            Function0 onLabelClick, Function0 onClose, int changed) {
        this.restart = true;
        this.viewModel = viewModel;
        this.contentPadding = contentPadding;
        this.initialQuery = initialQuery;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onLabelClick = onLabelClick;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (restart) {
            SearchComponents.SearchContent(viewModel, contentPadding, initialQuery, onBack, onOpen, onLabelClick, onClose, composer,
                    changed | 1);
        } else {
            SearchIcons.button(new BackAction(onBack, queryState, loadingState, submittedState, resultsState, editingState, scrolledState, 0),
                    RoundedIconsKt.getClose(Icons.Rounded.INSTANCE), null, composer);
        }
        return Unit.INSTANCE;
    }
}
