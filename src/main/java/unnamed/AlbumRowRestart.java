/*
 * Keeps one album row's last arguments so Compose can re-run SearchComponents.FileRow. The runtime
 * calls invoke with a fresh Composer, and every stored field is passed back unchanged except the
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SearchComponents.FileRow (the album list row): the same arguments with `changed | 1`. */
public final class AlbumRowRestart implements Function2<Composer, Integer, Unit> {
    private final Album album;
    private final MediaItem2 cover;
    private final long totalSize;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;

    public AlbumRowRestart(Album album, MediaItem2 cover, long totalSize, Modifier modifier, Function0 onClick, int changed) {
        this.album = album;
        this.cover = cover;
        this.totalSize = totalSize;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not used. changed | 1 sets the force bit, so a stored 4 is
        // passed as 5.
        SearchComponents.FileRow(album, cover, totalSize, modifier, onClick, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
