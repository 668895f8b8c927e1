// App lambda of a group's screen (CollectionContent). Kind 3: deletes the group (its albums and
// photos stay on the device) and leaves the screen.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionClickAction implements Function0<Unit> {
    private final GalleryViewModel viewModel;
    private final MediaGroup collection;
    private final Function0 onNavigateUp;
    private final int kind;

    public CollectionClickAction(GalleryViewModel viewModel, MediaGroup collection, Function0 onNavigateUp, int kind) {
        this.viewModel = viewModel;
        this.collection = collection;
        this.onNavigateUp = onNavigateUp;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        AlbumSupportKt.deleteGroup(viewModel, collection.id);
        onNavigateUp.invoke();
        return Unit.INSTANCE;
    }
}
