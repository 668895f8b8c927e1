/*
 * Holds a callback together with the item it was built for, so a click with no arguments can still
 * report its item. Any kind other than 1 throws IllegalStateException on invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 1: a StatCard's click in StatCardGrid, which hands its stat to onNavigateToCollection. */
public final class ItemClickAction implements Function0<Unit> {
    private final int kind;
    private final Function1 onClick;
    private final Object item;

    public ItemClickAction(int kind, Function1 onClick, Object item) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
