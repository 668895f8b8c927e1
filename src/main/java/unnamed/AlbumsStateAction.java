// App lambda of a group's screen over the listed albums. Kind 2: hides the album with the given
// id, or shows it again when it is hidden; an id no longer listed changes nothing.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumsStateAction implements Function1<Object, Unit> {
    private final int kind;
    private final GalleryViewModel viewModel;
    private final State albumsState;

    public AlbumsStateAction(int kind, GalleryViewModel viewModel, State albumsState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.albumsState = albumsState;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        long albumId = ((Number) value).longValue();
        for (Object album : (Iterable) albumsState.getValue()) {
            if (((MediaItem) album).id == albumId) {
                AlbumSupportKt.toggleAlbumHidden(viewModel, albumId);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
