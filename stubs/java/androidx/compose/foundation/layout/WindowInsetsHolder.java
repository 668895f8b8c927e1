// Stand-in for Jetpack Compose Foundation's WindowInsetsHolder (internal; not served here): the
// inset types of the composition's view (LocalView). current(composer) is Companion.current.
package androidx.compose.foundation.layout;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Map;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    private static final Map<View, WindowInsetsHolder> BY_VIEW = new WeakHashMap<>();

    public final AndroidWindowInsets ime;
    public final AndroidWindowInsets systemBars;
    public final AndroidWindowInsets statusBars;
    public final AndroidWindowInsets navigationBars;
    public final AndroidWindowInsets displayCutout;
    public final AndroidWindowInsets systemGestures;

    private WindowInsetsHolder(View view) {
        ime = new AndroidWindowInsets(android.view.WindowInsets.Type.ime(), "ime", view);
        systemBars = new AndroidWindowInsets(android.view.WindowInsets.Type.systemBars(), "systemBars", view);
        statusBars = new AndroidWindowInsets(android.view.WindowInsets.Type.statusBars(), "statusBars", view);
        navigationBars = new AndroidWindowInsets(android.view.WindowInsets.Type.navigationBars(), "navigationBars", view);
        displayCutout = new AndroidWindowInsets(android.view.WindowInsets.Type.displayCutout(), "displayCutout", view);
        systemGestures = new AndroidWindowInsets(android.view.WindowInsets.Type.systemGestures(), "systemGestures", view);
    }

    /** Companion.viewMap: the holders by view. */
    public static WeakHashMap<View, WindowInsetsHolder> viewMap() {
        return (WeakHashMap<View, WindowInsetsHolder>) BY_VIEW;
    }

    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        synchronized (BY_VIEW) {
            // A holder is only created and cached here; nothing registers for inset updates,
            // unlike Compose, whose current() also increments accessors on the view in a
            // DisposableEffect, so the insets follow the window.
            return BY_VIEW.computeIfAbsent(view, WindowInsetsHolder::new);
        }
    }

    public AndroidWindowInsets getIme() {
        return ime;
    }

    public AndroidWindowInsets getSystemBars() {
        return systemBars;
    }

    public AndroidWindowInsets getStatusBars() {
        return statusBars;
    }

    public AndroidWindowInsets getNavigationBars() {
        return navigationBars;
    }
}
