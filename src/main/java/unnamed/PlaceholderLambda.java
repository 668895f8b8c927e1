package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Small text contents, by kind (GalleryContentLambda):
 * 8: the tag list's empty surface (case 8): "No matching tags" while searching (the state), else
 *    "No tags yet";
 * 9: the label of the dialog's Submit button (default case; a RowScope slot): "Done".
 * No other kind is used yet.
 */
public final class PlaceholderLambda implements Function2, Function3 {
    public final MutableState state;
    public final int kind;

    public PlaceholderLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 8: {
                String text = (Boolean) this.state.getValue() ? "No matching tags" : "No tags yet";
                TextKt.Text(text, PaddingKt.padding(Modifier.Companion, 16.0F), 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 65540);
                return Unit.INSTANCE;
            }
            case 9:
                TextKt.Text(ObjectsEquality.stringResource(2131820695, composer), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 65542);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PlaceholderLambda has no kind " + this.kind);
        }
    }

    /** The same content in a slot with a scope receiver (a button's RowScope). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
