// Holder for kotlinx.coroutines' launch (BuildersKt.launch) under the name PressHighlightNode calls
// without an import: launch(scope, context, start, block, defaultsMask) delegates to Launcher.launch,
// which applies the defaults of the set mask bits (bit 0 context, bit 1 start).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) { return Launcher.launch(scope, context, start, block, mask); }
}
