// Holder for `jl2`, a name the recovered code calls only statically: kotlinx-coroutines'
// MainDispatcherLoader (a = MainDispatcherLoader.dispatcher, Dispatchers.Main).
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class jl2 {
    private jl2() {
    }

    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;
}
