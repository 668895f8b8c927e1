// Stand-in for Jetpack Compose UI's AndroidCompositionLocals.android.kt locals (not served here).
// setContent provides them from the activity. The one-letter fields are the obfuscated names the
// recovered code reads (a = LocalConfiguration, b = LocalContext, f = LocalView).
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    static <T> ProvidableCompositionLocal<T> required(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration = required("LocalConfiguration");
    public static final ProvidableCompositionLocal<Context> LocalContext = required("LocalContext");
    public static final ProvidableCompositionLocal<View> LocalView = required("LocalView");
    /** The activity (lifecycle owner); typed Object until a Lifecycle stand-in exists. */
    public static final ProvidableCompositionLocal<Object> LocalLifecycleOwner = required("LocalLifecycleOwner");

    public static final ProvidableCompositionLocal<Configuration> a = LocalConfiguration;
    public static final ProvidableCompositionLocal<Context> b = LocalContext;
    public static final ProvidableCompositionLocal<View> f = LocalView;

    public static ProvidableCompositionLocal<Configuration> getLocalConfiguration() {
        return LocalConfiguration;
    }

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return LocalContext;
    }

    public static ProvidableCompositionLocal<View> getLocalView() {
        return LocalView;
    }

    public static ProvidableCompositionLocal<Object> getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
