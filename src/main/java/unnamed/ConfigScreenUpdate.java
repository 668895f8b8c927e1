package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of WidgetConfigUi.configScreen: the same arguments, changed forced. exit tells which
 * return left the screen (0 photo picker shown, 1 album picker shown, 2 the whole screen); each
 * restarts the same screen.
 */
public final class ConfigScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final int exit;
    private final int appWidgetId;
    private final int permissionKey;
    private final Function0 clickAction;
    private final Function0 clickAction2;
    private final Function0 clickAction3;
    private final int changed;

    public ConfigScreenUpdate(int appWidgetId, int permissionKey, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, int changed,
            int exit) {
        this.exit = exit;
        this.appWidgetId = appWidgetId;
        this.permissionKey = permissionKey;
        this.clickAction = clickAction;
        this.clickAction2 = clickAction2;
        this.clickAction3 = clickAction3;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WidgetConfigUi.configScreen(appWidgetId, permissionKey, clickAction, clickAction2, clickAction3, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
