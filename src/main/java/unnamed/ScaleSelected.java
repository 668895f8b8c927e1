package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An option picker's choice in the widget configuration: the chosen value (kind 0 a ScaleType,
 * kind 1 an interval in ms as a Long) goes into its state and the picker closes.
 */
public final class ScaleSelected implements Function1<Object, Unit> {
    public final int kind;
    private final MutableState valueState;
    private final MutableState showPickerState;

    public ScaleSelected(MutableState valueState, MutableState showPickerState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.showPickerState = showPickerState;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            valueState.setValue((ScaleType) value);
        } else if (kind == 1) {
            valueState.setValue(((Number) value).longValue());
        } else {
            throw new IllegalStateException("ScaleSelected kind " + kind);
        }
        showPickerState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
