package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: ThemeColors.ThemeSelection's default colour-seed callback, Kotlin's `= {}` default: it
 * takes the new seed ("system", "neutral" or a hex colour) and does nothing (a caller that wants the
 * choice persisted passes its own callback).
 */
public final class DefaultSchemeCallback implements Function1 {
    public final int kind;

    public DefaultSchemeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object seed) {
        if (kind != 0) {
            throw new IllegalStateException("DefaultSchemeCallback has no kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
