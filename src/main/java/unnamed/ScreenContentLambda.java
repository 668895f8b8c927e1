package unnamed;

/**
 * Adapts the two-argument call to storageSettingsCard by forwarding every captured field
 * unchanged.
 */
public final class ScreenContentLambda implements sk1 {
    public final AlbumsViewModel albumsViewModel;
    public final GallerySettings settings;
    public final StorageState storageState;
    public final boolean enabled;
    public final ek1 firstCallback;
    public final ek1 secondCallback;
    public final ek1 thirdCallback;
    public final ek1 fourthCallback;
    public final ek1 fifthCallback;
    public final ck1 firstAction;
    public final ck1 secondAction;
    public final ck1 thirdAction;
    public final ck1 fourthAction;

    public ScreenContentLambda(AlbumsViewModel albumsViewModel, GallerySettings settings, StorageState storageState, boolean z, ek1 firstCallback, ek1 secondCallback, ek1 thirdCallback, ek1 fourthCallback, ek1 fifthCallback, ck1 firstAction, ck1 secondAction, ck1 thirdAction, ck1 fourthAction, int i) {
        this.albumsViewModel = albumsViewModel;
        this.settings = settings;
        this.storageState = storageState;
        this.enabled = z;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    /**
     * obj must be an he0. obj2 must be a non-null Integer: a null throws from getClass() and any
     * other type fails the cast. Its value is otherwise ignored.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // aw5.d(65) is passed as the last argument, not derived from obj2.
        ThemeSettingsUi.storageSettingsCard(this.albumsViewModel, this.settings, this.storageState, this.enabled, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, (he0) obj, aw5.d(65));
        return z15.a;
    }
}
