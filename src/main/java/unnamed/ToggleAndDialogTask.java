package unnamed;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

/**
 * Branch 0 toggles sync. Branch 1 starts trash cleanup and then hides the dialog. Branch 2 and the
 * default hide it and then start a model download.
 * The two-argument form is the albums grid's sort-order callback (AlbumPickerScreen, switchId 2):
 * it takes the chosen SortOrder.
 */
public final class ToggleAndDialogTask
implements Function0, Function1 {
    public final int switchId;
    public final GalleryViewModel viewModel;
    public final MutableState stateHolder;

    public ToggleAndDialogTask(GalleryViewModel galleryViewModel, MutableState stateHolder, int switchId) {
        this.switchId = switchId;
        this.viewModel = galleryViewModel;
        this.stateHolder = stateHolder;
    }

    public ToggleAndDialogTask(GalleryViewModel galleryViewModel, int switchId) {
        this(galleryViewModel, null, switchId);
    }

    /** Switch 2 of the two-argument form: stores the chosen SortOrder as the album sort key ("date" or "name"). */
    @Override
    public final Object invoke(Object order) {
        if (switchId != 2) {
            throw new IllegalStateException("switchId " + switchId);
        }
        viewModel.setAlbumSortMode(AlbumPickerComposables.sortKeyName((SortOrder) order));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        GalleryViewModel viewModel = this.viewModel;
        switch (switchId) {
            case 0:
                // This branch reads the holder as ConfigFlags, while the others write a Boolean
                // into it, so the holder given for switchId 0 must hold ConfigFlags.
                viewModel.setSyncEnabled(!((ConfigFlags) stateHolder.getValue()).dialogVisible);
                return unit;
            case 1: {
                // Here the coroutine is launched before the flag is cleared. Branch 2 and the
                // default clear it first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrashCleanupCoroutine(viewModel, null, 8));
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                stateHolder.setValue(Boolean.FALSE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelDownloadCoroutine(viewModel, null, 2));
                return unit;
            }
            default: {
                stateHolder.setValue(Boolean.FALSE);
                // This differs from branch 2 only in the download coroutine's last argument, 1
                // instead of 2.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelDownloadCoroutine(viewModel, null, 1));
                return unit;
            }
        }
    }
}
