package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The selectable row that SelectionRowContent draws (its mode 0) and restarts (its mode 1, through
 * ColorUtils.selectionRow): a full-width rounded surface holding the check or empty circle, title,
 * subtitle and, when not selected, a text button labelled description that runs onClick.
 */
public final class SelectionRows {
    private SelectionRows() {
    }

    public static void selectionRow(String title, String subtitle, boolean selected, String description, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1832016409);
        ColorScheme colors = (ColorScheme) composer.consume(sa0.a);
        ComposableLambdaImpl content = a05.l(-832470913, new SelectionRowContent(selected, onClick, title, subtitle, description), composer);
        // 12582912 marks the content slot as static; 56 leaves content colour and both elevations at their defaults.
        yn4.a(androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0F), tx3.a(16.0F), colors.surfaceContainer, 0L, 0.0F, 0.0F, null,
                content, composer, 12582912, 56);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectionRowContent(title, subtitle, selected, description, onClick, changed);
        }
    }
}
