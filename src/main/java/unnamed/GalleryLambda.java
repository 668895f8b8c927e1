// App lambda of the albums tab, taking a value from the screen. Kinds: 6 the column count of the
// album's items sheet; 7 the album grid's pinch (a column count) or merge switch (a Boolean);
// 8 the shortcut editor's saved shortcut ("important") ids.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryLambda implements Function1<Object, Unit> {
    private final GalleryViewModel viewModel;
    private final int kind;

    public GalleryLambda(GalleryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 6:
                viewModel.setGalleryGridSize(((Number) value).intValue());
                break;
            case 7:
                if (value instanceof Boolean) {
                    viewModel.setMergeAlbums((Boolean) value);
                } else {
                    viewModel.setGalleryGridSize(((Number) value).intValue());
                }
                break;
            case 8: {
                Set<Long> ids = new LinkedHashSet<>();
                for (Object id : (Iterable) value) {
                    ids.add(((Number) id).longValue());
                }
                AlbumSupportKt.setImportantAlbumIds(viewModel, ids);
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
