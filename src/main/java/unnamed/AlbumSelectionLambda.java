package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a named album taking one argument. Kinds:
 * 0 - the create-album photo picker's answer (AlbumPickerComposables' "create-album-photo-picker",
 *     content MediaContentLambda variant 0, whose album name sits in {@code nameState}): the chosen
 *     photos (items or ids) are copied into a new album made by MediaSearchJob case 8 (a folder
 *     under DCIM, GalleryViewModelTransferKt.createAlbum), and the picker closes (name cleared).
 */
public final class AlbumSelectionLambda implements Function1<Object, Object> {
    public final int kind;
    public final GalleryViewModel viewModel;
    public final String albumName;
    public final MutableState nameState;

    public AlbumSelectionLambda(GalleryViewModel viewModel, String albumName, MutableState nameState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.albumName = albumName;
        this.nameState = nameState;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                GalleryViewModelTransferKt.createAlbum(viewModel, albumName, ArgumentLambda.mediaIdsOf(argument));
                nameState.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
