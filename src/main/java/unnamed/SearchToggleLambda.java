package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search toggle of the tag list (GalleryContentLambda case 8). Opening the search starts with
 * every item as a result; closing it clears the query and the results. Either way the list that is
 * shown now (all items) goes to onItemsChanged.
 */
public final class SearchToggleLambda implements Function0 {
    public final List items;
    public final MutableState searchActive;
    public final Function1 onItemsChanged;
    public final MutableState searchResults;
    public final MutableState searchQuery;

    public SearchToggleLambda(List items, MutableState searchActive, Function1 onItemsChanged, MutableState searchResults, MutableState searchQuery) {
        this.items = items;
        this.searchActive = searchActive;
        this.onItemsChanged = onItemsChanged;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke() {
        boolean open = !(Boolean) this.searchActive.getValue();
        this.searchQuery.setValue("");
        this.searchResults.setValue(this.items);
        this.searchActive.setValue(open);
        this.onItemsChanged.invoke(this.items);
        return Unit.INSTANCE;
    }
}
