package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed composable slots of the widget configuration: icon = the source dialog's title, "Source". */
public final class SwitchIcons {
    private SwitchIcons() {
    }

    public static final Function2<Composer, Integer, Unit> icon = (composer, changed) -> {
        GenericLambda.text(StringResources_androidKt.stringResource(2131821144, composer, 0), composer);
        return Unit.INSTANCE;
    };
}
