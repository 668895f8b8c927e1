package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import me.alterix.gallery.R;

/**
 * Dialog buttons of the settings screens (a dialog slot's content): kind 14 confirms the AI
 * model download, kinds 15 and 16 are the Cancel buttons of that dialog and of the
 * trash-retention picker. Each is a text button calling its action.
 */
public final class h7 implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public h7(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int label;
        switch (kind) {
            case 14:
                label = R.string.settings_download_models;
                break;
            case 15:
            case 16:
                label = R.string.cancel;
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        Function3 content = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            TextKt.Text(StringResources_androidKt.stringResource(label, inner, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    inner, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton(onClick, null, true, null, content, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
