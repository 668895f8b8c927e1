/*
 * Completes the owned StateBox's signal with null when reset is called.
 */
package unnamed;

public final class StateResetter2 {
    public final StateBox state = new StateBox();

    public final void reset() {
        this.state.signal.complete(null);
    }
}
