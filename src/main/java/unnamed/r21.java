/*
 * Sends the chosen days to onSelect and then sets showPicker to false, so a choice in the
 * retention picker also closes it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: the trash-retention picker's choice: passes the days on, then closes the picker. */
public final class r21 implements Function1 {
    public final Function1 onSelect;
    public final MutableState showPicker;
    public final int kind;

    public r21(Function1 onSelect, MutableState showPicker, int kind) {
        this.onSelect = onSelect;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object days) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        // onSelect runs before the state change. If onSelect throws, showPicker stays true and the
        // picker remains open.
        onSelect.invoke(days);
        showPicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
