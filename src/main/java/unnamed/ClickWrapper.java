package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click wrappers of the search and album composables (kinds 10 EmptyState, 11
 * SelectableGroup, 13 ListItem, 14 ActionChip; 1 CollectionCard, 4 ClickableLabel, 5 StatCard):
 * each runs the wrapped action.
 */
public final class ClickWrapper implements Function0<Unit> {
    private final int kind;
    private final Function0 action;

    public ClickWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
            case 4:
            case 5:
            case 10:
            case 11:
            case 13:
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
