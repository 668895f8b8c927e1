// Stand-in for Jetpack Compose UI's CompositionLocals.kt locals (not served here): LocalDensity,
// LocalUriHandler, LocalFocusManager and LocalViewConfiguration, provided by setContent. `p` is the
// obfuscated name of LocalUriHandler (ze0.p).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Density;

public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    public static final ProvidableCompositionLocal<Density> LocalDensity = AndroidCompositionLocals_androidKt.required("LocalDensity");
    public static final ProvidableCompositionLocal<UriHandler> LocalUriHandler = AndroidCompositionLocals_androidKt.required("LocalUriHandler");
    /**
     * Only a second name for the same LocalUriHandler object; Compose's CompositionLocals.kt has
     * no such field.
     */
    public static final ProvidableCompositionLocal<UriHandler> p = LocalUriHandler;
    public static final ProvidableCompositionLocal<FocusManager> LocalFocusManager = AndroidCompositionLocals_androidKt.required("LocalFocusManager");
    public static final ProvidableCompositionLocal<ViewConfiguration> LocalViewConfiguration =
            AndroidCompositionLocals_androidKt.required("LocalViewConfiguration");

    public static ProvidableCompositionLocal<Density> getLocalDensity() {
        return LocalDensity;
    }

    public static ProvidableCompositionLocal<UriHandler> getLocalUriHandler() {
        return LocalUriHandler;
    }

    public static ProvidableCompositionLocal<FocusManager> getLocalFocusManager() {
        return LocalFocusManager;
    }

    public static ProvidableCompositionLocal<ViewConfiguration> getLocalViewConfiguration() {
        return LocalViewConfiguration;
    }
}
