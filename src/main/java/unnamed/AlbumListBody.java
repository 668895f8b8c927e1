/*
 * Builds the list's rows each time the list content runs, from the lists, maps and states passed
 * to the constructor. It reads the scan state once to decide on the prompt row, then walks the
 * albums in order. For each album it looks up the cover and total size first, then adds its row.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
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
 * The label-albums list's items: the AI prompt row while the index is being built, then one row per
 * label album with its cover, count and total size (from the album stats); a tap opens the label.
 */
public final class AlbumListBody implements Function1<LazyListScope, Unit> {
    private final List albums;
    private final Function0 onRescan;
    private final MutableState scanState;
    private final Function0 onSelect;
    private final MutableState albumsState;
    private final Map albumStats;
    private final Map itemsById;
    private final Function1 onOpenAlbum;

    public AlbumListBody(List albums, Function0 onRescan, MutableState scanState, Function0 onSelect, MutableState albumsState,
            Map albumStats, Map itemsById, Function1 onOpenAlbum) {
        this.albums = albums;
        this.onRescan = onRescan;
        this.scanState = scanState;
        this.onSelect = onSelect;
        this.albumsState = albumsState;
        this.albumStats = albumStats;
        this.itemsById = itemsById;
        this.onOpenAlbum = onOpenAlbum;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // The cast assumes scanState always holds a ScanState. When present, the prompt row comes
        // before every album row.
        if (((ScanState) scanState.getValue()).scanning) {
            scope.item("scanning", "prompt", (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                SearchComponents.EmptyState(Modifier.Companion, onRescan, composer, 0);
                return Unit.INSTANCE;
            });
        }
        for (Object element : albums) {
            Album album = (Album) element;
            // Cover and size are looked up here, outside the item lambda, so each row captures the
            // values from this pass. An album missing from albumStats shows a size of 0.
            MediaItem2 cover = GridBody.cover(album, itemsById);
            AlbumStats stats = (AlbumStats) albumStats.get(album.name);
            long totalSize = stats == null ? 0L : stats.totalSize;
            // Album names must be distinct, since a lazy list rejects duplicate keys. The separate
            // "prompt" and "album" content types keep the two kinds of row from sharing
            // composition slots.
            scope.item("album:" + album.name, "album", (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                // The tap hands over only the album's name, which also serves as the albumStats
                // lookup key.
                SearchComponents.FileRow(album, cover, totalSize, Modifier.Companion, () -> onOpenAlbum.invoke(album.name), composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
