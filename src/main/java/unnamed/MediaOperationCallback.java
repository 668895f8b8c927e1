package unnamed;

import androidx.navigation.NavHostController;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The album picker's answer for one item (route "albumPicker/{mediaId}/{operation}"): the chosen
 * album's bucket id copies ("copy") or moves ("move") the item there, then the picker closes.
 * Only "move" moves, as only "move" gives the move title.
 */
public final class MediaOperationCallback implements Function1<Object, Object> {
    public final GalleryViewModel viewModel;
    public final long mediaId;
    public final String operation;
    public final NavHostController navigator;

    public MediaOperationCallback(GalleryViewModel viewModel, long mediaId, String operation, NavHostController navigator) {
        this.viewModel = viewModel;
        this.mediaId = mediaId;
        this.operation = operation;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object album) {
        GalleryViewModelTransferKt.transferToAlbum(viewModel, Collections.singletonList(mediaId), ArgumentLambda.albumIdOf(album), operation);
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
