// Holder for `pp0`, a name the recovered code reads only statically: `m` is kotlinx.coroutines.Dispatchers.IO.
package unnamed;

public final class pp0 {
    private pp0() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher m = kotlinx.coroutines.Dispatchers.getIO();
}
