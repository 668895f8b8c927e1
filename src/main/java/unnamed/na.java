/*
 * Builds one choice chip per entry of options, in list order. For each entry it reads the days,
 * selects the chip when the days equal currentDays, labels it through countLabel, and binds a tap
 * that calls onSelect with those days. If currentDays matches no option, no chip is selected.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6: the trash-retention picker's options (3, 7, 14, 30 days and "Never"), one chip each,
 * the current one selected; a tap passes the days to onSelect.
 */
public final class na implements Function2 {
    public final List options;
    public final int currentDays;
    public final int kind;
    public final Function1 onSelect;

    public na(List options, int currentDays, int kind, Function1 onSelect) {
        this.options = options;
        this.currentDays = currentDays;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        // Each option must be a Number, and intValue drops any fraction, so 7.9 would become 7.
        // Every iteration calls composer.W(days) before the chip and composer.q(false) after it,
        // so the calls stay paired per option. Each select lambda captures its own days, so each
        // tap reports its own chip's value.
        for (Object option : options) {
            int days = ((Number) option).intValue();
            composer.W(days);
            Function0 select = () -> onSelect.invoke(days);
            ThemeSettingsUi.choiceChip(days == currentDays, ThemeSettingsUi.countLabel(days, composer), select, composer, 0);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
