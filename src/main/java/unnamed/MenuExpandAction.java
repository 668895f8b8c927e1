/*
 * Mapping a stored mode to a fixed Boolean lets one class serve as both the open and the dismiss
 * handler. The mode is not checked when the object is built; invoking it with any mode other than
 * 1 or 2 throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** AlbumSortOption's menu actions: mode 1 opens the sort-order menu (true), mode 2 dismisses it (false). */
public final class MenuExpandAction implements Function0<Unit> {
    private final Function1 onMenuExpandedChange;
    private final int mode;

    public MenuExpandAction(Function1 onMenuExpandedChange, int mode) {
        this.onMenuExpandedChange = onMenuExpandedChange;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 1:
                onMenuExpandedChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                onMenuExpandedChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
