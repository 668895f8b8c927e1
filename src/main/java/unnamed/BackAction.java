package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kind 3: the all-albums screen's back (renderSortedItems): the title bar's start slot draws it as a
 * back button (the Function2 content); a click leaves the group the screen is drilled into, else
 * the screen. (The search screen's back is HandleBackAction.)
 */
public final class BackAction extends FunctionReferenceImpl implements Function0, Function2 {
    private final Function0 onBack;
    private final MutableState selectedGroupState;
    private final int kind;

    public BackAction(Function0 onBack, MutableState selectedGroupState, int kind) {
        super(0, AlbumPickerComposables.class, "handleBack", "handleBack()V", 0);
        this.onBack = onBack;
        this.selectedGroupState = selectedGroupState;
        this.kind = kind;
    }

    /** Kind 3's content: the back button, whose click is this action. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        AlbumTabSlots.iconButton("AutoMirrored.Rounded.ArrowBack", true,
                StringResources_androidKt.stringResource(me.alterix.gallery.R.string.back, (Composer) composer, 0), this, (Composer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        if (selectedGroupState.getValue() != null) {
            selectedGroupState.setValue(null);
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
