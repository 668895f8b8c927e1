// App lambda of the albums tab (AlbumPickerComposables.AlbumPickerScreen), kind 0: the content of the
// "create-album-photo-picker" host, shown while a new album's name is set (albumNameState, from the
// create dialog). It picks the album's photos from all media (SelectionSheet; a pinch sets the grid
// size); Done makes the album, a folder of that name under Pictures, and copies the chosen items into
// it; back drops the name. Both close the picker.
package unnamed;

import android.os.Environment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AlbumPhotoPickerContent implements Function4<Object, Object, Composer, Integer, Unit> {
    private final GalleryViewModel viewModel;
    private final State recentState;
    private final State settingsState;
    private final MutableState albumNameState;
    private final int kind;

    public AlbumPhotoPickerContent(GalleryViewModel viewModel, State recentState, State settingsState, State albumNameState, int kind) {
        this.viewModel = viewModel;
        this.recentState = recentState;
        this.settingsState = settingsState;
        this.albumNameState = (MutableState) albumNameState;
        this.kind = kind;
    }

    /**
     * A new album is a folder: the name (slashes replaced) under Pictures. MediaStore's bucket id is
     * the hash of the folder's lower-case path, so the copy finds the folder by that id.
     */
    static void createAlbum(GalleryViewModel viewModel, String name, List items) {
        File folder = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES),
                name.trim().replace('/', '_'));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            AppLog.w("Cannot create album folder " + folder);
            return;
        }
        long albumId = folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
        GalleryViewModelTransferKt.transferToAlbum(viewModel, TrashActions.idsOf(items), albumId, false);
    }

    @Override
    public Unit invoke(Object scope, Object targetName, Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        String name = (String) targetName;
        if (name == null) {
            composer.startReplaceGroup(1886236001);
        } else {
            composer.startReplaceGroup(1886236002);
            int columns = MathUtilsKt.clamp(((ConfigFlags) settingsState.getValue()).columnCount, 2, 5);
            Function1<Object, Unit> onColumns = count -> {
                viewModel.setGalleryGridSize(((Number) count).intValue());
                return Unit.INSTANCE;
            };
            Function1<Object, Unit> onDone = selected -> {
                createAlbum(viewModel, name, (List) selected);
                albumNameState.setValue(null);
                return Unit.INSTANCE;
            };
            AlbumPickerComposables.SelectionSheet(name, new ArrayList((List) recentState.getValue()), columns, onColumns,
                    AlbumTabSlots.action(() -> albumNameState.setValue(null)), onDone, SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
