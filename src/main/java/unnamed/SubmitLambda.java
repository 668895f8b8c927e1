package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Submit actions of text dialogs, by kind. Kind 10 (GalleryContentLambda's default case, the
 * dialog's Submit button): the entered text goes to the current submit callback (held in a State,
 * as rememberUpdatedState keeps it), then the field is cleared and the dialog closes.
 * No other kind is used yet.
 */
public final class SubmitLambda implements Function0 {
    public final State onSubmit;
    public final MutableState dialogVisible;
    public final MutableState text;
    public final int kind;

    public SubmitLambda(State onSubmit, MutableState dialogVisible, MutableState text, int kind) {
        this.onSubmit = onSubmit;
        this.dialogVisible = dialogVisible;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                ((Function1) this.onSubmit.getValue()).invoke(((String) this.text.getValue()).trim());
                this.text.setValue("");
                this.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SubmitLambda has no kind " + this.kind);
        }
    }
}
