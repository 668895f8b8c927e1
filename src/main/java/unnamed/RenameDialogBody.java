/*
 * Builds the lambdas on each invoke and nests them: body goes into a padded Column, and buttons
 * goes into a Row inside that body. The field and Save both read the same name state, so typing
 * recomposes the field, and Save sends whatever text is current when it is clicked.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: RenameDialog's body: a one-line field bound to the name state, Cancel (onDismiss) and
 * Save, enabled only while canSave holds, which hands the trimmed name to onRename and closes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RenameDialogBody implements Function2<Composer, Integer, Unit> {
    // Holds the field's text; onValueChange writes every edit here, so the field shows what was
    // typed.
    private final MutableState name;
    private final Function0 onDismiss;
    private final Function1 onRename;
    // Captured once at construction; this body never recomputes it from the name, so Save's
    // enabled state only follows whatever the caller passed in.
    private final boolean canSave;
    private final int kind;

    public RenameDialogBody(MutableState name, Function0 onDismiss, Function1 onRename, boolean canSave, int kind) {
        this.name = name;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.canSave = canSave;
        this.kind = kind;
    }

    // Returns button content showing the string resource with the given id, with every other Text
    // parameter left at its default through the trailing mask.
    private static Function3<RowScope, Composer, Integer, Unit> label(int id) {
        return (scope, c, k) -> {
            TextKt.Text(StringResources_androidKt.stringResource(id, c, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                    0, 0, 131070);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        // Stores the raw value, untrimmed; trimming happens only when saving.
        Function1<String, Unit> onValueChange = value -> {
            name.setValue(value);
            return Unit.INSTANCE;
        };
        Function0<Unit> save = () -> {
            // The name is trimmed before the handoff, so "  Trip " reaches onRename as "Trip".
            // onDismiss runs afterwards, so the dialog closes only once the rename has been handed
            // off.
            onRename.invoke(((String) name.getValue()).trim());
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
        Function3<RowScope, Composer, Integer, Unit> buttons = (scope, c, k) -> {
            // Cancel passes onDismiss directly and leaves the name state as typed.
            ButtonKt.TextButton(onDismiss, Modifier.Companion, true, null, label(2131820613), c, 0, 0);
            // canSave is the enabled argument here, so while it is false, clicking Save does not
            // run the save lambda.
            ButtonKt.TextButton(save, Modifier.Companion, canSave, null, label(2131821019), c, 0, 0);
            return Unit.INSTANCE;
        };
        Function3<ColumnScope, Composer, Integer, Unit> body = (scope, c, k) -> {
            // Mask: every styling slot (label, placeholder, icons, shape, colors ...) at its default.
            TextFieldKt.TextField((String) name.getValue(), onValueChange, Modifier.Companion, true, null, null, null, null, null, null,
                    null, true, 1, 1, null, null, c, 0, 0, 6394592);
            // Both buttons sit in one Row beneath the field.
            RowKt.Row(Modifier.Companion, null, null, buttons, c, 0, 6);
            return Unit.INSTANCE;
        };
        // The whole column is padded by 16 dp on every side.
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, 16.0F), null, null, body, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
