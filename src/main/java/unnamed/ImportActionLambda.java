package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of a selection panel, by kind. Kind 0 (GalleryContentLambda case 0, the shortcut
 * editor's Done): the selected ids go to the panel's save action, then the panel is dismissed.
 * No other kind is used yet.
 */
public final class ImportActionLambda implements Function0 {
    public final Function1 onApply;
    public final Function0 onDismiss;
    public final MutableState selection;
    public final int kind;

    public ImportActionLambda(Function1 onApply, Function0 onDismiss, MutableState selection, int kind) {
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onApply.invoke(this.selection.getValue());
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ImportActionLambda has no kind " + this.kind);
        }
    }
}
