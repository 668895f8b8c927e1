/*
 * Immutable holder for a single two-argument function value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DisposableHolder {
    public final Function2 state;

    public DisposableHolder(Function2 state) {
        this.state = state;
    }
}
