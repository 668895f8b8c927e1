package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The themed body of ThemeColors.ThemeSelection (kind 13): the app content under a MaterialTheme
 * whose colour scheme is the one the theme state holds (shapes and typography keep their defaults).
 */
public final class ThemedContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Function2 content;
    public final State schemeState;

    public ThemedContent(int kind, Function2 content, State schemeState) {
        this.kind = kind;
        this.content = content;
        this.schemeState = schemeState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 13) {
            throw new IllegalStateException("ThemedContent has no kind " + kind);
        }
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            MaterialThemeKt.MaterialTheme((ColorScheme) schemeState.getValue(), null, null, content, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
