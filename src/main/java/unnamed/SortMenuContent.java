/*
 * Fills a dropdown menu's column with one enabled item per SortOrder constant, in declaration
 * order. Each item's click calls onSortOrderSelected with its order and then onMenuExpandedChange
 * with false. The choice is therefore reported before the menu is asked to close, and the
 * composable itself keeps no state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: AlbumSortOption's sort-order menu, one item per SortOrder; choosing one passes it to
 * onSortOrderSelected and closes the menu.
 */
public final class SortMenuContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final int kind;
    private final Function1 onSortOrderSelected;
    private final Function1 onMenuExpandedChange;

    public SortMenuContent(int kind, Function1 onSortOrderSelected, Function1 onMenuExpandedChange) {
        this.kind = kind;
        this.onSortOrderSelected = onSortOrderSelected;
        this.onMenuExpandedChange = onMenuExpandedChange;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Only kind 2 is built; other kinds throw before any menu item is emitted.
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        for (SortOrder order : SortOrder.values()) {
            Function2<Composer, Integer, Unit> text = (c, k) -> {
                // The label is the enum constant's declared name, such as "Date" or "Name", not a
                // string resource.
                TextKt.Text(order.name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            AndroidMenu_androidKt.DropdownMenuItem(text, () -> {
                onSortOrderSelected.invoke(order);
                onMenuExpandedChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, null, null, true, null, null, null, composer, 0, 508);
        }
        return Unit.INSTANCE;
    }
}
