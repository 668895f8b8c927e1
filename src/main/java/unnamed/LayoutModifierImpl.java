package unnamed;

/**
 * Measures by delegating to measureBlock, which must be set before i is called.
 */
public final class LayoutModifierImpl extends iu2 implements ia2 {
    public tk1 measureBlock;

    @Override
    public final um2 i(vm2 scope, qm2 measurable, long j) {
        // The raw long is wrapped in rg0 before it is passed on.
        return (um2) this.measureBlock.g(scope, measurable, new rg0(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
