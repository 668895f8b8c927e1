// Holder for `bp0`, a name the recovered code calls only statically: kotlinx-coroutines'
// DefaultExecutor (t = DefaultExecutor, the Delay used when the main dispatcher does not serve as one).
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;

public final class bp0 {
    private bp0() {
    }

    public static final Delay t = DefaultExecutor.INSTANCE;
}
