/*
 * Captures every argument for ThemeSettingsUi.storageSettingsCard and replays them each time it is
 * called with a Composer. It always passes the fixed flag 65 and returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentLambda implements Function2 {
    /**
     * A PaddingValues, passed as the card's first argument.
     */
    public final PaddingValues albumsViewModel;
    public final ConfigFlags settings;
    public final ProgressResult storageState;
    public final boolean enabled;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public ScreenContentLambda(PaddingValues albumsViewModel, ConfigFlags settings, ProgressResult storageState, boolean z, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int i) {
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
     * obj2 must be a non-null Integer. Any other type throws ClassCastException, a null throws
     * NullPointerException at getClass(), and the value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The five Function1 and four Function0 values pass through in constructor order. Swapping
        // two same-typed arguments at construction still compiles but wires the wrong handlers.
        ThemeSettingsUi.storageSettingsCard(this.albumsViewModel, this.settings, this.storageState, this.enabled, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, (Composer) obj, 65);
        return Unit.INSTANCE;
    }
}
