/*
 * Keeps the amount, label, highlight flag, click callback and changed flags of one StatsCard call.
 * Invoking it with a composer calls StatsCard again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SearchComponents.StatsCard: the same arguments with `changed | 1`. */
public final class StatsCardRestart implements Function2<Composer, Integer, Unit> {
    private final int amount;
    private final String label;
    private final boolean highlighted;
    private final Function0 onClick;
    private final int changed;

    public StatsCardRestart(int amount, String label, boolean highlighted, Function0 onClick, int changed) {
        this.amount = amount;
        this.label = label;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // StatsCard's parameter order differs from the constructor's: amount, flags, composer,
        // onClick, label, then highlighted.
        SearchComponents.StatsCard(amount, changed | 1, composer, onClick, label, highlighted);
        return Unit.INSTANCE;
    }
}
