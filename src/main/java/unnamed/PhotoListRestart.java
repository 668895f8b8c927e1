package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SearchComponents.PhotoList (the search landing list): the same arguments with `changed | 1`. */
public final class PhotoListRestart implements Function2<Composer, Integer, Unit> {
    private final List suggestions;
    private final List labelNames;
    private final List recentSearches;
    private final List extraItems;
    private final List recentItems;
    private final Map labelCovers;
    private final boolean showRecent;
    private final int resultCount;
    private final String query;
    private final float bottomPadding;
    private final boolean compact;
    private final LazyListState listState;
    private final Function1 onItemClick;
    private final Function1 onLabelClick;
    private final Function1 onRecentClick;
    private final Function1 onRemoveRecent;
    private final Function0 onClearRecent;
    private final Function0 onOpenQuery;
    private final int changed;

    public PhotoListRestart(List suggestions, List labelNames, List recentSearches, List extraItems, List recentItems, Map labelCovers,
            boolean showRecent, int resultCount, String query, float bottomPadding, boolean compact, LazyListState listState,
            Function1 onItemClick, Function1 onLabelClick, Function1 onRecentClick, Function1 onRemoveRecent, Function0 onClearRecent,
            Function0 onOpenQuery, int changed) {
        this.suggestions = suggestions;
        this.labelNames = labelNames;
        this.recentSearches = recentSearches;
        this.extraItems = extraItems;
        this.recentItems = recentItems;
        this.labelCovers = labelCovers;
        this.showRecent = showRecent;
        this.resultCount = resultCount;
        this.query = query;
        this.bottomPadding = bottomPadding;
        this.compact = compact;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onLabelClick = onLabelClick;
        this.onRecentClick = onRecentClick;
        this.onRemoveRecent = onRemoveRecent;
        this.onClearRecent = onClearRecent;
        this.onOpenQuery = onOpenQuery;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SearchComponents.PhotoList(suggestions, labelNames, recentSearches, extraItems, recentItems, labelCovers, showRecent, resultCount,
                query, bottomPadding, compact, listState, onItemClick, onLabelClick, onRecentClick, onRemoveRecent, onClearRecent,
                onOpenQuery, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
