package unnamed;

/**
 * Branch 0 toggles sync. Branch 1 starts trash cleanup and then hides the dialog. Branch 2 and the
 * default hide it and then start a model download.
 */
public final class ToggleAndDialogTask
implements ClickAction {
    public final int switchId;
    public final GalleryViewModel viewModel;
    public final MutableStateHolder2 stateHolder;

    public ToggleAndDialogTask(GalleryViewModel galleryViewModel, MutableStateHolder2 stateHolder, int switchId) {
        this.switchId = switchId;
        this.viewModel = galleryViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object call() {
        int switchId = this.switchId;
        z15 unit = z15.a;
        MutableStateHolder2 stateHolder = this.stateHolder;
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
                CoroutineBuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new TrashCleanupCoroutine(viewModel, null, 8), 3);
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                stateHolder.setValue(Boolean.FALSE);
                CoroutineBuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new ModelDownloadCoroutine(viewModel, null, 2), 3);
                return unit;
            }
            default: {
                stateHolder.setValue(Boolean.FALSE);
                // This differs from branch 2 only in the download coroutine's last argument, 1
                // instead of 2.
                CoroutineBuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new ModelDownloadCoroutine(viewModel, null, 1), 3);
                return unit;
            }
        }
    }
}
