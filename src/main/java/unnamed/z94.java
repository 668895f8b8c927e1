package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of ThemeSettingsUi.choiceChip: its label, padded, in the on-primary colour when the
 * chip is selected and in the on-surface-variant colour otherwise.
 */
public final class z94 implements Function2 {
    public final boolean selected;
    public final String label;

    public z94(boolean selected, String label) {
        this.selected = selected;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ColorScheme colors = SettingsText.colors(composer);
        long color = selected ? colors.onPrimary : colors.onSurfaceVariant;
        TextKt.Text(label, PaddingKt.padding(Modifier.Companion, 16.0F, 8.0F), color, 0L, null, 0L, null, 0L, 0, true, 1, 0, null,
                composer, 0, 0, (1 << 5) | (1 << 16));
        return Unit.INSTANCE;
    }
}
