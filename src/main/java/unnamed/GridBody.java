/*
 * Builds the label-album grid's items: invoke reads scanState, adds a prompt item first while
 * scanning, then adds one keyed tile per entry of albums, each with its cover looked up in
 * itemsById before the tile's content lambda is made.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The label-albums grid's items: while the AI index is being built, the prompt row (onRescan opens
 * the AI settings); then one tile per label album with its newest present photo as the cover;
 * tapping a tile opens that label (onOpenAlbum with its name).
 */
public final class GridBody implements Function1<LazyGridScope, Unit> {
    private final List albums;
    private final Function0 onRescan;
    private final MutableState scanState;
    private final Function0 onSelect;
    private final MutableState albumsState;
    private final Map itemsById;
    private final Function1 onOpenAlbum;

    public GridBody(List albums, Function0 onRescan, MutableState scanState, Function0 onSelect, MutableState albumsState, Map itemsById,
            Function1 onOpenAlbum) {
        this.albums = albums;
        this.onRescan = onRescan;
        this.scanState = scanState;
        this.onSelect = onSelect;
        this.albumsState = albumsState;
        this.itemsById = itemsById;
        this.onOpenAlbum = onOpenAlbum;
    }

    /**
     * Walks the album's item ids in list order and returns the first found in itemsById, skipping
     * ids the map lacks; null when none is present. For example, ids [7, 3] with only 3 in the map
     * give item 3.
     */
    static MediaItem2 cover(Album album, Map itemsById) {
        for (Long id : album.itemIds) {
            Object item = itemsById.get(id);
            if (item != null) {
                return (MediaItem2) item;
            }
        }
        return null;
    }

    @Override
    public Unit invoke(LazyGridScope scope) {
        // The prompt row depends on scanState's value at the time invoke runs.
        if (((ScanState) scanState.getValue()).scanning) {
            scope.item("scanning", null, "prompt", (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                SearchComponents.EmptyState(Modifier.Companion, onRescan, composer, 0);
                return Unit.INSTANCE;
            });
        }
        for (Object element : albums) {
            Album album = (Album) element;
            // The cover is looked up once here, outside the item lambda, so recomposing a tile
            // reuses it.
            MediaItem2 cover = cover(album, itemsById);
            // Keys are built from the album name, so names must be distinct, because lazy grid
            // keys have to be unique.
            scope.item("album:" + album.name, null, "album", (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                SearchComponents.AlbumRow(album, cover, Modifier.Companion, () -> onOpenAlbum.invoke(album.name), composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
