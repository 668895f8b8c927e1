// Restart lambda of ThemeSettingsUi.retentionDaysPicker / sectionHeader: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.retentionDaysPicker / sectionHeader (by kind); the caller's changed bits get the force bit. */
public final class mq2 implements Function2 {
    /**
     * currentDays, onSelect and onDismiss serve retentionDaysPicker, while defaults, modifier and
     * title serve sectionHeader. Whichever group a constructor does not fill stays 0 or null.
     */
    public final int currentDays;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String title;
    public final int kind;

    /**
     * This picker constructor fixes kind at -1 and defaults at 0. The picker call in invoke passes
     * onDismiss before onSelect, the reverse of this constructor's order.
     */
    public mq2(int currentDays, Function1 onSelect, Function0 onDismiss, int changed) {
        this.currentDays = currentDays;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = 0;
        this.modifier = null;
        this.title = null;
        this.kind = -1;
    }

    /**
     * This header constructor takes kind from the caller, and only 1 selects sectionHeader.
     * defaults is passed through unchanged as sectionHeader's last argument.
     */
    public mq2(int changed, int defaults, int kind, Modifier modifier, String title) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.title = title;
        this.currentDays = 0;
        this.onSelect = null;
        this.onDismiss = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                // In this call the changed bits, with bit 1 set, come second and the composer
                // third, so the order differs from the sectionHeader call below.
                ThemeSettingsUi.retentionDaysPicker(currentDays, changed | 1, composer, onDismiss, onSelect);
                return Unit.INSTANCE;
            case 1:
                ThemeSettingsUi.sectionHeader(title, modifier, composer, changed | 1, defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
