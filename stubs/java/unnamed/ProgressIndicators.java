// Holder for `ProgressIndicators`, a name the recovered code calls only statically: its members are one-line
// delegates to Material3's LinearProgressIndicator and CircularProgressIndicator (androidx.compose.material3.ProgressIndicatorKt).
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed, int defaults) { ProgressIndicatorKt.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults); }
    public static void circular(Modifier modifier, long color, long trackColor, int strokeCap, float strokeWidth, Composer composer, int changed) { ProgressIndicatorKt.CircularProgressIndicator(modifier, color, trackColor, strokeCap, strokeWidth, composer, changed); }
}
