package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The centred notice of an empty or failed screen part: a 48 icon, a title and a message below it,
 * all centred and in the colour-scheme's variant colour (the title in onSurface).
 */
public final class ErrorPanels {
    private ErrorPanels() {
    }

    /** show(icon, title, message, modifier); bit 3 of `defaults` means the modifier is the default one. */
    public static void show(ImageVector icon, String title, String message, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier;
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
        Typography type = (Typography) composer.consume(TypographyKt.LocalTypography);
        Function3 content = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            IconKt.Icon(icon, null, SizeKt.size(Modifier.Companion, 48.0F), colors.onSurfaceVariant, inner, 0, 0);
            TextKt.Text(title, PaddingKt.padding(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F), colors.onSurface, 0L, null, 0L,
                    TextAlign.Center, 0L, 0, true, Integer.MAX_VALUE, 1, type.titleMedium, inner, 0, 0, 0);
            TextKt.Text(message, PaddingKt.padding(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F), colors.onSurfaceVariant, 0L, null, 0L,
                    TextAlign.Center, 0L, 0, true, Integer.MAX_VALUE, 1, type.bodyMedium, inner, 0, 0, 0);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(PaddingKt.padding(base, 32.0F, 0.0F), Arrangement.Center, Alignment.CenterHorizontally, content, composer, 0, 0);
    }
}
