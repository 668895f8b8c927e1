package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The button slot of the widget configuration's dialogs: a "Cancel" text button that closes the
 * dialog (kind 10 the source dialog, kind 11 the option dialog).
 */
public final class IndexedLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    private final Function0 onDismiss;

    public IndexedLambda(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 10 && kind != 11) {
            throw new IllegalStateException("IndexedLambda kind " + kind);
        }
        ButtonKt.TextButton(onDismiss, null, true, null, (Function2<Composer, Integer, Unit>) (c, k) -> {
            GenericLambda.text(StringResources_androidKt.stringResource(2131820613, c, 0), c);
            return Unit.INSTANCE;
        }, composer, 0, 2 | 4 | 8);
        return Unit.INSTANCE;
    }
}
