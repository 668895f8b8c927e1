/*
 * Holds the five arguments of one checkable row so that Compose can call the row again, with the
 * composer it hands in, when the row's scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetConfigUi.checkableItem: the same arguments, changed forced. */
public final class CheckableUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean checked;
    private final String label;
    private final int count;
    private final Function0 clickAction;
    private final int changed;

    public CheckableUpdate(boolean checked, String label, int count, Function0 clickAction, int changed) {
        this.checked = checked;
        this.label = label;
        this.count = count;
        this.clickAction = clickAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the stored changed flags and the runtime's own Integer is ignored; the
        // argument order (count, changed, composer, action, label, checked) matches the call in
        // ChipContent.
        WidgetConfigUi.checkableItem(count, changed | 1, composer, clickAction, label, checked);
        return Unit.INSTANCE;
    }
}
