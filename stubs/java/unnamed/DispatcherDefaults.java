// Holder for `DispatcherDefaults`, a name the recovered code calls only statically: kotlinx-coroutines'
// Dispatchers (instance = Dispatchers.INSTANCE; the read that R8 kept to initialise the class).
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherDefaults {
    private DispatcherDefaults() {
    }

    public static final Object instance = Dispatchers.INSTANCE;
}
