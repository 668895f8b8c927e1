package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the selection badge of a result tile (AnimatedVisibility content): the check icon, in the
 * primary color when the tile is selected and white otherwise.
 */
public final class CheckContent implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;
    private final boolean selected;

    public CheckContent(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Object visibilityScope, Composer composer, Integer changed) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        long tint = selected ? ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary : Color.White;
        IconKt.Icon(SearchComponents.checkIcon(), null,
                androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.k(androidx.compose.ui.Modifier.Companion, 24.0F),
                        6.0F), tint, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
