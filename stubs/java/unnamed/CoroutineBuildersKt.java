// Holder for kotlinx.coroutines' launch (BuildersKt.launch) under the name ActionCallback calls:
// launch(scope, context, start, block, defaultsMask) delegates to Launcher.launch, which applies
// the defaults of the set mask bits (bit 0 context, bit 1 start) and calls BuildersKt.launch.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) { return Launcher.launch(scope, context, start, block, mask); }
}
