package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 15: the search results grid's items: a day header (full line) per DayHeader entry and a
 * result tile per ResultEntry; tapping a tile opens its photo (onOpen with the media id). Kind 4: the
 * collections grid (see the second constructor).
 */
public final class GridContent implements Function1<LazyGridScope, Unit> {
    private final List entries;
    private final String query;
    private final Function1 onOpen;
    private final int kind;

    public GridContent(List entries, String query, Function1 onOpen, int kind) {
        this.entries = entries;
        this.query = query;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    /** Kind 4: the collections grid (CollectionsScreen), a card per collection with its cover from [mediaById]. */
    public GridContent(List collections, Map mediaById, Function1 onOpen, int kind) {
        this(collections, (String) null, onOpen, kind);
        this.mediaById = mediaById;
    }

    private Map mediaById;

    @Override
    public Unit invoke(LazyGridScope scope) {
        if (kind == 4) {
            // A card per collection: its cover is its first (newest) media item; a tap opens the
            // collection by its key.
            for (Object entry : entries) {
                FolderGroup group = (FolderGroup) entry;
                MediaItem2 cover = group.ids.isEmpty() ? null : (MediaItem2) mediaById.get(group.ids.get(0));
                scope.item("collection:" + group.key, null, "collection", (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                    AlbumPickerComposables.CollectionCard(group, cover, Modifier.Companion, () -> onOpen.invoke(group.key), composer, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        Function1<LazyGridItemSpanScope, GridItemSpan> fullLine = span -> new GridItemSpan(span.getMaxLineSpan());
        int index = 0;
        for (Object entry : entries) {
            if (entry instanceof DayHeader) {
                String title = ((DayHeader) entry).title;
                scope.item("header:" + title, fullLine, "header", (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                    SearchComponents.SectionHeader(title, Modifier.Companion, composer, 0);
                    return Unit.INSTANCE;
                });
            } else {
                SearchResult result = ((ResultEntry) entry).result;
                scope.item("result:" + result.item.id + ":" + index, null, "result",
                        (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                            SearchComponents.SelectableGroup(query, result, Modifier.Companion, () -> onOpen.invoke(result.item.id), composer, 0);
                            return Unit.INSTANCE;
                        });
            }
            index++;
        }
        return Unit.INSTANCE;
    }
}
