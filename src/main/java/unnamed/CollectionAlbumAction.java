// App lambda of a group's screen (CollectionContent). Kind 0: renames the group to the typed
// name; kind 1: takes the album with the given id out of the group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionAlbumAction implements Function1<Object, Unit> {
    private final GalleryViewModel viewModel;
    private final MediaGroup collection;
    private final int kind;

    public CollectionAlbumAction(GalleryViewModel viewModel, MediaGroup collection, int kind) {
        this.viewModel = viewModel;
        this.collection = collection;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                AlbumSupportKt.renameGroup(viewModel, collection.id, String.valueOf(value));
                break;
            case 1: {
                long albumId = value instanceof AlbumEntry ? ((AlbumEntry) value).getId() : ((Number) value).longValue();
                AlbumSupportKt.removeAlbumFromGroup(viewModel, collection.id, albumId);
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
