// Holder for `CoroutineBuilders`, a name the recovered code calls only statically: `launch` is kotlinx.coroutines'
// launch with its defaults mask (as ow5.c), as SwipeGestureHandler calls it; `async` likewise, as BitmapProcessor calls it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) { return ow5.c(scope, context, start, block, mask); }

    /** kotlinx.coroutines' async with its defaults mask (bit 1: default start), as BitmapProcessor calls it without a start. */
    public static kotlinx.coroutines.Deferred<Object> async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return kotlinx.coroutines.BuildersKt.async(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }
}
