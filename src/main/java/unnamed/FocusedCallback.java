package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 14: the search field's IME "search" action: the focus is cleared (keyboard hidden), then the search runs. */
public final class FocusedCallback implements Function1<Object, Unit> {
    private final int kind;
    private final FocusManager focusManager;
    private final Function0 action;

    public FocusedCallback(int kind, FocusManager focusManager, Function0 action) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.action = action;
    }

    @Override
    public Unit invoke(Object keyboardActionScope) {
        if (kind != 14) {
            throw new IllegalStateException("kind " + kind);
        }
        focusManager.clearFocus(false);
        action.invoke();
        return Unit.INSTANCE;
    }
}
