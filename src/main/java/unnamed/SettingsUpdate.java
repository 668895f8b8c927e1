/*
 * Keeps every argument of one settingsContent call in final fields. When invoked with a composer,
 * it calls settingsContent again with those same values, so a restarted scope redraws from exactly
 * what its last composition saw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetConfigUi.settingsContent: the same arguments, changed forced. */
public final class SettingsUpdate implements Function2<Composer, Integer, Unit> {
    private final int count;
    private final PhotoSource source;
    private final ScaleType scaleType;
    private final long interval;
    private final Function0 onSourceClick;
    private final Function0 onScaleClick;
    private final Function0 onIntervalClick;
    private final int changed;

    public SettingsUpdate(int count, PhotoSource source, ScaleType scaleType, long interval, Function0 onSourceClick, Function0 onScaleClick,
            Function0 onIntervalClick, int changed) {
        this.count = count;
        this.source = source;
        this.scaleType = scaleType;
        this.interval = interval;
        this.onSourceClick = onSourceClick;
        this.onScaleClick = onScaleClick;
        this.onIntervalClick = onIntervalClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed in is ignored. settingsContent receives the stored flags with bit 0
        // set, so stored flags of 6 arrive as 7 and 7 stays 7.
        WidgetConfigUi.settingsContent(count, source, scaleType, interval, onSourceClick, onScaleClick, onIntervalClick, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
