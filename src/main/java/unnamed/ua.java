// Restart lambda of ThemeSettingsUi.colorSwatchItem / styleOptionCard / choiceChip: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.colorSwatchItem / styleOptionCard / choiceChip (by kind); the caller's changed bits get the force bit. */
public final class ua implements Function2 {
    /**
     * These fields cover three composables. selected, onClick and changed are shared by all three,
     * and each constructor fills only the target-specific field it needs, leaving the others null.
     */
    public final ColorScheme colors;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final FilterMode style;
    public final String label;
    public final int kind;

    /**
     * Only kind 5 reads colors. The constructor stores the kind it is given without checking it,
     * so with kind 6 the styleOptionCard branch would receive a null style.
     */
    public ua(ColorScheme colors, boolean selected, Function0 onClick, int changed, int kind) {
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.style = null;
        this.label = null;
        this.kind = kind;
    }

    /**
     * Only kind 6 reads style. Here colors and label stay null.
     */
    public ua(FilterMode style, boolean selected, Function0 onClick, int changed, int kind) {
        this.style = style;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.colors = null;
        this.label = null;
        this.kind = kind;
    }

    /**
     * This form fixes kind at -1, so it always restarts choiceChip with the stored selected flag,
     * label and onClick.
     */
    public ua(boolean selected, String label, Function0 onClick, int changed) {
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.colors = null;
        this.style = null;
        this.kind = -1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Every branch passes the stored changed with bit 1 set and ignores changedArg. Kinds
        // other than 5, 6 and -1 throw.
        switch (kind) {
            case 5:
                ThemeSettingsUi.colorSwatchItem(colors, selected, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            case 6:
                ThemeSettingsUi.styleOptionCard(style, selected, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            case -1:
                ThemeSettingsUi.choiceChip(selected, label, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
