// Stand-in for Compose Foundation's OverscrollConfiguration.android.kt (not served here): the local
// that holds the overscroll (glow/stretch) configuration; providing null turns overscroll off.
package androidx.compose.foundation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class OverscrollConfiguration_androidKt {
    private OverscrollConfiguration_androidKt() {
    }

    public static final ProvidableCompositionLocal<OverscrollConfiguration> LocalOverscrollConfiguration =
            CompositionLocalKt.compositionLocalOf(OverscrollConfiguration::new);
}
