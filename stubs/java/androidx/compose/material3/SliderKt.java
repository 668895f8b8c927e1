// Stand-in for Material3's Slider (not served here): a "Slider" node with "value" (Float),
// "onValueChange", "enabled", "valueRange" and "steps"; onValueChangeFinished is kept as a prop.
// Called form: the app build's shrunk signature (value, onValueChange, modifier, enabled,
// valueRange, steps, onValueChangeFinished, colors), real mask bits (2 modifier, 3 enabled,
// 4 valueRange, 5 steps, 6 onValueChangeFinished); `a` is its obfuscated name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, Function1<? super Float, Unit> onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange<Float> valueRange, int steps, Function0<Unit> onValueChangeFinished, Object colors, Composer composer,
            int changed, int defaults) {
        composer.emitLeaf("Slider", MaterialSlots.bit(defaults, 2) ? Modifier.Companion : MaterialSlots.orEmpty(modifier),
                "value", value, "onValueChange", onValueChange, "enabled", MaterialSlots.bit(defaults, 3) || enabled,
                "valueRange", MaterialSlots.bit(defaults, 4) ? RangesKt.rangeTo(0f, 1f) : valueRange,
                "steps", MaterialSlots.bit(defaults, 5) ? 0 : steps,
                "onValueChangeFinished", MaterialSlots.bit(defaults, 6) ? null : onValueChangeFinished);
    }

    public static void a(float value, Function1<? super Float, Unit> onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange<Float> valueRange, int steps, Function0<Unit> onValueChangeFinished, Object colors, Composer composer,
            int changed, int defaults) {
        Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, composer, changed, defaults);
    }
}
