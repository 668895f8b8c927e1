/*
 * Keeps the four arguments and the changed flags from one run of a search composable, and invoke
 * passes them back to the SearchComponents method that kind selects. The arguments are stored as
 * Object, so each branch casts them to that method's parameter types. A kind that does not match
 * the stored values fails with ClassCastException when the restart runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the four-argument search composables: they re-invoke the composable with the
 * same arguments and `changed | 1`. Kind 8 is SearchComponents.SearchTopBar, 9 SelectableGroup,
 * 10 ListItem.
 */
public final class FourArgRestart implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    /**
     * These are the flags from the original call. invoke ORs in 1, so an odd value such as 5
     * passes through unchanged, while 4 becomes 5.
     */
    private final int changed;
    private final int kind;

    public FourArgRestart(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 8:
                SearchComponents.SearchTopBar((String) first, (Function1) second, (Function0) third, (Function0) fourth, composer, changed | 1);
                break;
            case 9:
                SearchComponents.SelectableGroup((String) first, (SearchResult) second, (Modifier) third, (Function0) fourth, composer,
                        changed | 1);
                break;
            case 10:
                SearchComponents.ListItem((String) first, (MediaItem2) second, (Function0) third, (Function0) fourth, composer, changed | 1);
                break;
            // The constructor accepts any kind. A value other than 8, 9 or 10 fails only at this
            // point.
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
