/*
 * Builds the search landing list's items into a LazyListScope in a fixed order: an optional chip
 * for the typed query, one chip per suggestion, one row per label with its cover from labelCovers,
 * then, when showRecent is set and there are recent searches, a header, one row per recent search
 * and a clear-all chip. Each item body goes through content(), and every tap is forwarded to one
 * of the callbacks held in the fields.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The items of the search landing list (LazyColumn content): a chip reopening the typed query when
 * there is one, the query suggestions, the labels (each a row with its cover photo), and the recent
 * searches (open, remove) with a chip clearing them all, shown when showRecent is set.
 */
public final class PhotoListContent implements Function1<LazyListScope, Unit> {
    private final boolean showRecent;
    private final List suggestions;
    private final List labelNames;
    private final List recentSearches;
    private final List recentItems;
    private final int resultCount;
    private final String query;
    private final Function0 onOpenQuery;
    private final Function1 onItemClick;
    private final Function1 onLabelClick;
    private final Function0 onClearRecent;
    private final Map labelCovers;
    private final Function1 onRecentClick;
    private final Function1 onRemoveRecent;

    public PhotoListContent(boolean showRecent, List suggestions, List labelNames, List recentSearches, List recentItems, int resultCount,
            String query, Function0 onOpenQuery, Function1 onItemClick, Function1 onLabelClick, Function0 onClearRecent, Map labelCovers,
            Function1 onRecentClick, Function1 onRemoveRecent) {
        this.showRecent = showRecent;
        this.suggestions = suggestions;
        this.labelNames = labelNames;
        this.recentSearches = recentSearches;
        this.recentItems = recentItems;
        this.resultCount = resultCount;
        this.query = query;
        this.onOpenQuery = onOpenQuery;
        this.onItemClick = onItemClick;
        this.onLabelClick = onLabelClick;
        this.onClearRecent = onClearRecent;
        this.labelCovers = labelCovers;
        this.onRecentClick = onRecentClick;
        this.onRemoveRecent = onRemoveRecent;
    }

    /**
     * Adapts a body that only needs the Composer to the three-argument item content that
     * LazyListScope.item expects; the item scope and change flags are ignored, and each call below
     * passes 0 as its own changed value.
     */
    private static Function3 content(java.util.function.Consumer<Composer> body) {
        return (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            body.accept(composer);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // Whitespace counts as empty: a query of "  " trims to "" and adds no chip.
        if (query != null && !query.trim().isEmpty()) {
            scope.item("query", null, content(c -> SearchComponents.ActionChip(query, onOpenQuery, c, 0)));
        }
        for (Object suggestion : suggestions) {
            String text = (String) suggestion;
            // Keys carry a section prefix, so equal texts in different sections stay distinct;
            // within one section each text must be unique, as LazyList keys require.
            scope.item("suggestion:" + text, null, content(c -> SearchComponents.ActionChip(text, () -> onItemClick.invoke(text), c, 0)));
        }
        for (Object label : labelNames) {
            String name = (String) label;
            // A label with no entry in labelCovers gets a null cover.
            MediaItem2 cover = (MediaItem2) labelCovers.get(name);
            scope.item("label:" + name, null, content(c -> SearchComponents.ListItem(name, cover, () -> onLabelClick.invoke(name),
                    () -> onLabelClick.invoke(name), c, 0)));
        }
        // The whole recent block, header and clear chip included, is skipped when showRecent is
        // false or the list is empty.
        if (showRecent && !recentSearches.isEmpty()) {
            scope.item("recentHeader", null, content(c -> SearchComponents.SectionHeader(ObjectsEquality.stringResource(2131821002, c), androidx.compose.ui.Modifier.Companion, c, 0)));
            for (Object recent : recentSearches) {
                String text = (String) recent;
                // Recent searches reuse the label cover map, so a recent text equal to a label
                // name shows that label's cover.
                MediaItem2 cover = (MediaItem2) labelCovers.get(text);
                scope.item("recent:" + text, null, content(c -> SearchComponents.ListItem(text, cover, () -> onRecentClick.invoke(text),
                        () -> onRemoveRecent.invoke(text), c, 0)));
            }
            scope.item("clearRecent", null, content(c -> SearchComponents.ActionChip(
                    ObjectsEquality.stringResource(2131820671, c), onClearRecent, c, 0)));
        }
        return Unit.INSTANCE;
    }
}
