package unnamed;

import kotlin.jvm.functions.Function0;

/** The StatsCard progress: its percentage amount as a 0..1 fraction for the linear indicator. */
public final class ProgressProvider implements Function0<Float> {
    private final int amount;

    public ProgressProvider(int amount) {
        this.amount = amount;
    }

    @Override
    public Float invoke() {
        return Math.max(0, Math.min(100, amount)) / 100.0F;
    }
}
