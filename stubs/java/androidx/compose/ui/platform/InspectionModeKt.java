// Stand-in for Jetpack Compose UI's LocalInspectionMode (not served here): false, as the app runs
// for real, not in a layout preview. `a` is the obfuscated name the recovered code reads.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class InspectionModeKt {
    private InspectionModeKt() {
    }

    public static final ProvidableCompositionLocal<Boolean> LocalInspectionMode = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
    public static final ProvidableCompositionLocal<Boolean> a = LocalInspectionMode;

    public static ProvidableCompositionLocal<Boolean> getLocalInspectionMode() {
        return LocalInspectionMode;
    }
}
