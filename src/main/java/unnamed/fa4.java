// Restart lambda of ThemeSettingsUi.generalSettingsList: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.generalSettingsList (by kind); the caller's changed bits get the force bit. */
public final class fa4 implements Function2 {
    /**
     * The eleven fields up to onRetentionDaysChange are the arguments of the first
     * generalSettingsList call, kept in call order so invoke can pass them back unchanged.
     */
    public final PaddingValues layoutMetrics;
    public final boolean firstOption;
    public final Function1 onFirstOptionChange;
    public final boolean secondOption;
    public final Function1 onSecondOptionChange;
    public final int percent;
    public final Function1 onPercentChange;
    public final boolean thirdOption;
    public final Function1 onThirdOptionChange;
    public final int retentionDays;
    public final Function1 onRetentionDaysChange;
    /**
     * The bitmask the first call received; invoke never uses the changedArg that Compose passes at
     * restart, and hands on this value with bit 0 set instead.
     */
    public final int changed;
    public final int kind;

    public fa4(PaddingValues layoutMetrics, boolean firstOption, Function1 onFirstOptionChange, boolean secondOption, Function1 onSecondOptionChange, int percent, Function1 onPercentChange, boolean thirdOption, Function1 onThirdOptionChange, int retentionDays, Function1 onRetentionDaysChange, int changed) {
        this.layoutMetrics = layoutMetrics;
        this.firstOption = firstOption;
        this.onFirstOptionChange = onFirstOptionChange;
        this.secondOption = secondOption;
        this.onSecondOptionChange = onSecondOptionChange;
        this.percent = percent;
        this.onPercentChange = onPercentChange;
        this.thirdOption = thirdOption;
        this.onThirdOptionChange = onThirdOptionChange;
        this.retentionDays = retentionDays;
        this.onRetentionDaysChange = onRetentionDaysChange;
        this.changed = changed;
        // The only constructor fixes kind at -1, so for objects built here invoke always takes its
        // single case and never reaches the default branch.
        this.kind = -1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Compose calls this with its current Composer as the first argument; the cast fails on
        // anything else.
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case -1:
                // Setting bit 0 is idempotent and keeps every other bit of the original call: a
                // stored changed of 6 is passed as 7, and 7 stays 7.
                ThemeSettingsUi.generalSettingsList(layoutMetrics, firstOption, onFirstOptionChange, secondOption, onSecondOptionChange, percent, onPercentChange, thirdOption, onThirdOptionChange, retentionDays, onRetentionDaysChange, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
