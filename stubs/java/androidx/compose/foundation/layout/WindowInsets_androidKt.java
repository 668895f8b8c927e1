// Stand-in for Jetpack Compose Foundation's WindowInsets.android.kt (not served here): the
// composable getters WindowInsets.ime, .systemBars, .statusBars, .navigationBars (receiver
// WindowInsets.Companion), read from WindowInsetsHolder.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class WindowInsets_androidKt {
    private WindowInsets_androidKt() {
    }

    public static WindowInsets getIme(WindowInsets.Companion companion, Composer composer, int changed) {
        return WindowInsetsHolder.current(composer).ime;
    }

    public static WindowInsets getSystemBars(WindowInsets.Companion companion, Composer composer, int changed) {
        return WindowInsetsHolder.current(composer).systemBars;
    }

    public static WindowInsets getStatusBars(WindowInsets.Companion companion, Composer composer, int changed) {
        return WindowInsetsHolder.current(composer).statusBars;
    }

    public static WindowInsets getNavigationBars(WindowInsets.Companion companion, Composer composer, int changed) {
        return WindowInsetsHolder.current(composer).navigationBars;
    }
}
