// Holder for `ToolbarComposables`, a name the recovered code calls only statically: `ToolbarContent`
// is the search landing list, unnamed.SearchComponents.PhotoList (same eighteen arguments, in order).
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarComposables {
    private ToolbarComposables() {
    }

    public static void ToolbarContent(List suggestions, List labelNames, List recentSearches, List extraItems, List recentItems, Map labelCovers, boolean showRecent, int resultCount, String query, float bottomPadding, boolean compact, LazyListState listState, Function1 onItemClick, Function1 onLabelClick, Function1 onRecentClick, Function1 onRemoveRecent, Function0 onClearRecent, Function0 onOpenQuery, Composer composer, int changed) { SearchComponents.PhotoList(suggestions, labelNames, recentSearches, extraItems, recentItems, labelCovers, showRecent, resultCount, query, bottomPadding, compact, listState, onItemClick, onLabelClick, onRecentClick, onRemoveRecent, onClearRecent, onOpenQuery, composer, changed); }
}
