// Holder for `ScaffoldLayout`, a name the recovered code calls only statically (EditorScreen): scaffold is
// Material3's Scaffold (androidx.compose.material3.ScaffoldKt.Scaffold) without the defaults mask; a null
// slot, modifier or insets and a zero colour there stand for the parameter's default.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Object content, Composer composer, int changed) { ScaffoldKt.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, (modifier == null ? 1 : 0) | (topBar == null ? 2 : 0) | (bottomBar == null ? 4 : 0) | (snackbarHost == null ? 8 : 0) | (floatingActionButton == null ? 16 : 0) | (containerColor == 0L ? 64 : 0) | (contentColor == 0L ? 128 : 0) | (contentWindowInsets == null ? 256 : 0)); }
}
