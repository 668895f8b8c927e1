// Holder for kotlinx-coroutines' SystemPropsKt.systemProp(name, default, min, max), as the recovered
// code calls it (default, min, name, max).
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ti5 {
    private ti5() {
    }

    public static long e(long defaultValue, long minValue, String propertyName, long maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}
