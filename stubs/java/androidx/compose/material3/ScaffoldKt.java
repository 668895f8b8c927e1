// Stand-in for Material3's Scaffold.kt (not served here): a "Scaffold" node holding the top bar,
// the content and then the bottom bar, the snackbar host and the floating action button. Nothing
// is measured, so the content gets zero padding. Called form: (modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content) with the real mask (0 modifier, 1 topBar, 2 bottomBar, 3
// snackbarHost, 4 floatingActionButton, 5 position, 6 containerColor, 7 contentColor, 8 insets).
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1219521777);
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
        long background = MaterialSlots.bit(defaults, 6) ? scheme.background : containerColor;
        composer.startNode("Scaffold", MaterialSlots.bit(defaults, 0) ? Modifier.Companion : MaterialSlots.orEmpty(modifier), "color", background);
        slot(composer, 1, MaterialSlots.bit(defaults, 1) ? null : topBar);
        composer.startReplaceGroup(2);
        MaterialSlots.run(content, true, PaddingKt.PaddingValues(0f), composer);
        composer.endReplaceGroup();
        slot(composer, 3, MaterialSlots.bit(defaults, 2) ? null : bottomBar);
        slot(composer, 4, MaterialSlots.bit(defaults, 3) ? null : snackbarHost);
        slot(composer, 5, MaterialSlots.bit(defaults, 4) ? null : floatingActionButton);
        composer.end(true);
        composer.endReplaceGroup();
    }

    private static void slot(Composer composer, int key, Object slot) {
        composer.startReplaceGroup(key);
        if (slot != null) {
            MaterialSlots.run(slot, false, null, composer);
        }
        composer.endReplaceGroup();
    }
}
