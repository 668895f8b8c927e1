/*
 * Builds the OK button of a dialog. Its click writes false into the MutableState the caller
 * shares, and that state is what decides whether the dialog is still shown.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/** Kind 10: the dismiss button of the settings screen's learning-info dialog; it closes the dialog. */
public final class c8 implements Function2 {
    public final MutableState dialogState;
    public final int kind;

    public c8(MutableState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any kind other than 10 throws, so a wrong kind fails at composition instead of drawing a
        // different button.
        if (kind != 10) {
            throw new IllegalStateException("kind " + kind);
        }
        kotlin.jvm.functions.Function0 onDismiss = () -> {
            dialogState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The mask 2 | 8 sets bits 1 and 3, the two arguments passed as null, so TextButton uses
        // its own values for them.
        ButtonKt.TextButton(onDismiss, null, true, null, (Function2) (c, k) -> {
            SettingsText.label(SettingsText.string(R.string.ok, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 2 | 8);
        return Unit.INSTANCE;
    }
}
