// Holder under the recovered name `ak5`: it stands for Material3's DividerKt (a = HorizontalDivider).
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ak5 {
    private ak5() {
    }

    /** Compose runtime's CoroutineContext.monotonicFrameClock (R8 merged it into the same class). */
    public static androidx.compose.runtime.MonotonicFrameClock b(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.runtime.MonotonicFrameClock clock = context.get(androidx.compose.runtime.MonotonicFrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return clock;
    }
    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) { DividerKt.HorizontalDivider(modifier, thickness, color, composer, changed, defaults); }
}
