/*
 * Fills a settings lazy list with three cards. cardItem adds each one as a keyed item, wraps its
 * (composer, changed) body in a tracked composable lambda and hands it to settingsCard. The bodies
 * close over the values captured at construction, so new values only show once a new instance is
 * built. The switches and the slider report changes straight to the passed callbacks. The trash
 * row only sets showPicker, leaving the picker to whatever reads that state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * The content of ThemeSettingsUi.generalSettingsList (a LazyListScope block): a card of switches
 * (video sound, hiding the bottom bar on scroll, merging albums), a card with the grid size slider
 * (2..5) and a card with the trash retention, whose row opens the retention picker (showPicker).
 * Every change goes to the view-model setter the caller passes.
 */
public final class ea4 implements Function1 {
    public final boolean secondOption;
    public final Function1 onSecondOptionChange;
    /**
     * Despite the name, this is used as the grid column count: it is formatted into the label and
     * passed to rangeSlider.
     */
    public final int percent;
    public final Function1 onPercentChange;
    public final boolean thirdOption;
    public final Function1 onThirdOptionChange;
    public final int retentionDays;
    /**
     * Shared with whatever shows the retention picker; this class only ever sets it to true, so
     * closing is left to the picker.
     */
    public final MutableState showPicker;
    public final boolean firstOption;
    public final Function1 onFirstOptionChange;

    /**
     * The parameters come in the order second, percent, third, retention, first, which is not the
     * order the switches are drawn, so callers must match them by position with care.
     */
    public ea4(boolean secondOption, Function1 onSecondOptionChange, int percent, Function1 onPercentChange, boolean thirdOption,
            Function1 onThirdOptionChange, int retentionDays, MutableState showPicker, boolean firstOption, Function1 onFirstOptionChange) {
        this.secondOption = secondOption;
        this.onSecondOptionChange = onSecondOptionChange;
        this.percent = percent;
        this.onPercentChange = onPercentChange;
        this.thirdOption = thirdOption;
        this.onThirdOptionChange = onThirdOptionChange;
        this.retentionDays = retentionDays;
        this.showPicker = showPicker;
        this.firstOption = firstOption;
        this.onFirstOptionChange = onFirstOptionChange;
    }

    /** A settingsCard around content, as one list item. */
    static void cardItem(LazyListScope list, String key, int groupKey, Function2 content) {
        // Compose throws on duplicate keys within one lazy list, so the three keys used in invoke
        // must stay distinct.
        list.item(key, null, (Function3) (scope, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            // The card calls its content with the column scope first (ColumnScope, Composer, changed).
            ComposableLambdaImpl body = ComposableLambdaKt.l(groupKey, (Function3) (column, c, k) -> content.invoke(c, k), composer);
            // The body drops the ColumnScope that settingsCard passes, so card contents get only
            // the composer and changed.
            ThemeSettingsUi.settingsCard(Modifier.Companion, body, composer, 48, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object value) {
        LazyListScope list = (LazyListScope) value;
        cardItem(list, "general_switches", 1158078201, (Function2) (c, k) -> {
            Composer composer = (Composer) c;
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.auto_video_audio, composer),
                    SettingsText.string(R.string.auto_video_audio_summary, composer), firstOption, true, onFirstOptionChange, composer, 0, 0);
            // Dividers go only between switches; none follows the last one.
            ThemeSettingsUi.settingsDivider(0, composer);
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.hide_bottom_bar, composer),
                    SettingsText.string(R.string.hide_bottom_bar_summary, composer), secondOption, true, onSecondOptionChange, composer, 0, 0);
            ThemeSettingsUi.settingsDivider(0, composer);
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.merge_albums, composer),
                    SettingsText.string(R.string.merge_albums_summary, composer), thirdOption, true, onThirdOptionChange, composer, 0, 0);
            return Unit.INSTANCE;
        });
        cardItem(list, "general_grid", 1158078202, (Function2) (c, k) -> {
            Composer composer = (Composer) c;
            // The count is formatted into gallery_grid_column_count and appended after the
            // gallery_grid_columns label and ": ".
            String value1 = StringResources_androidKt.stringResource(R.string.gallery_grid_column_count, new Object[]{percent}, composer, 0);
            SettingsText.label(SettingsText.string(R.string.gallery_grid_columns, composer) + ": " + value1,
                    androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 18.0F, 12.0F), composer);
            // Moving the slider only calls onPercentChange; the label and slider show the new
            // count after the caller rebuilds this list with the new percent.
            ThemeSettingsUi.rangeSlider(percent, onPercentChange, composer, 0);
            return Unit.INSTANCE;
        });
        cardItem(list, "general_trash", 1158078203, (Function2) (c, k) -> {
            Composer composer = (Composer) c;
            // For example, 30 is formatted into trash_retention_days, while 0 or any negative
            // value shows trash_retention_never instead.
            String days = retentionDays > 0
                    ? StringResources_androidKt.stringResource(R.string.trash_retention_days, new Object[]{retentionDays}, composer, 0)
                    : SettingsText.string(R.string.trash_retention_never, composer);
            kotlin.jvm.functions.Function0 onClick = () -> {
                showPicker.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            // There is no summary (null); the days text is shown as the row's value, and a tap
            // only flips showPicker to true.
            ThemeSettingsUi.valueSettingsItem(SettingsText.string(R.string.settings_trash_retention_title, composer), null, days, onClick,
                    composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
