package unnamed;

/**
 * Holds one state reference as given and adds no behavior.
 */
public final class DisposableHolder {
    public final SuspendFunction2 state;

    public DisposableHolder(SuspendFunction2 state) {
        this.state = state;
    }
}
