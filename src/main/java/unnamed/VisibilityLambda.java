package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The widget source dialog's choice: the chosen PhotoSource becomes the source, the dialog closes,
 * and the picker of that source opens (Photos the photo picker, Albums the album picker).
 */
public final class VisibilityLambda implements Function1<Object, Unit> {
    private final MutableState sourceState;
    private final MutableState showSourcePickerState;
    private final MutableState showPhotoPickerState;
    private final MutableState showAlbumPickerState;

    public VisibilityLambda(MutableState sourceState, MutableState showSourcePickerState, MutableState showPhotoPickerState,
            MutableState showAlbumPickerState) {
        this.sourceState = sourceState;
        this.showSourcePickerState = showSourcePickerState;
        this.showPhotoPickerState = showPhotoPickerState;
        this.showAlbumPickerState = showAlbumPickerState;
    }

    @Override
    public Unit invoke(Object chosen) {
        PhotoSource source = (PhotoSource) chosen;
        sourceState.setValue(source);
        showSourcePickerState.setValue(Boolean.FALSE);
        showPhotoPickerState.setValue(source == PhotoSource.Photos);
        showAlbumPickerState.setValue(source == PhotoSource.Albums);
        return Unit.INSTANCE;
    }
}
