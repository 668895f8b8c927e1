// Stand-in for Material3's ProgressIndicator.kt (not served here): "LinearProgressIndicator" /
// "CircularProgressIndicator" nodes; the determinate linear one carries its progress as "value"
// (read from the progress lambda on each pass). Forms as called (app build's signatures); `b` is
// the obfuscated name of the determinate LinearProgressIndicator.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); bit 1 modifier. */
    public static void LinearProgressIndicator(Function0<Float> progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed, int defaults) {
        composer.emitLeaf("LinearProgressIndicator", MaterialSlots.bit(defaults, 1) ? Modifier.Companion : MaterialSlots.orEmpty(modifier),
                "value", progress.invoke());
    }

    /** Indeterminate CircularProgressIndicator(modifier, color, trackColor, strokeCap, strokeWidth). */
    public static void CircularProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float strokeWidth,
            Composer composer, int changed) {
        composer.emitLeaf("CircularProgressIndicator", MaterialSlots.orEmpty(modifier));
    }

    public static void b(Function0<Float> progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed, int defaults) {
        LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }
}
