package unnamed;

import android.os.Environment;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a named album taking one argument. Kinds:
 * 0 - the create-album photo picker's answer (AlbumPickerComposables' "create-album-photo-picker",
 *     content MediaContentLambda variant 0, whose album name sits in {@code nameState}): the chosen
 *     photos (items or ids) are copied into a new album, the folder Pictures/&lt;name&gt; (its bucket
 *     id is the hash of its lower-case path, as MediaStore's), and the picker closes (name cleared).
 *     A blank name or no photos copies nothing.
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
                List<Long> ids = ArgumentLambda.mediaIdsOf(argument);
                String name = albumName.trim();
                if (!ids.isEmpty() && !name.isEmpty()) {
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                    if (folder.isDirectory() || folder.mkdirs()) {
                        long bucketId = folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
                        GalleryViewModelTransferKt.transferToAlbum(viewModel, ids, bucketId, false);
                    } else {
                        AppLog.w("Cannot create album folder " + folder);
                    }
                }
                nameState.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
