package unnamed;

/**
 * Every getter returns a constant and ignores all state. g is always zero.
 */
public final class ConstantTimingConfig
implements n65 {
    @Override
    public final long g() {
        return 0L;
    }

    @Override
    public final long b() {
        return 300L;
    }

    @Override
    public final long c() {
        return 400L;
    }

    @Override
    public final float d() {
        return 16.0f;
    }
}
