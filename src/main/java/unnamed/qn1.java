package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * Kind 6: the photo-timeline card of ThemeSettingsUi.appearanceSection. A row names the current
 * choice (selectionLabel: "Camera folders", "All albums" or the number of chosen folders) and opens
 * the folder selection; chips below pick the mode (PhotoTimelineAlbumMode) through
 * onSelectionChange, the folder chip also opening the selection. The chip of the current choice is
 * the one whose label the row shows (a count label means the chosen folders).
 */
public final class qn1 implements Function2 {
    public final Function1 onSelectionChange;
    public final String selectionLabel;
    public final Function0 onOpenSelection;
    public final int kind;

    public qn1(Function1 onSelectionChange, String selectionLabel, Function0 onOpenSelection, int kind) {
        this.onSelectionChange = onSelectionChange;
        this.selectionLabel = selectionLabel;
        this.onOpenSelection = onOpenSelection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        String title = SettingsText.string(R.string.photo_timeline, composer);
        String summary = SettingsText.string(R.string.settings_category_timeline_summary, composer);
        ThemeSettingsUi.valueSettingsItem(title, summary, selectionLabel, onOpenSelection, composer, 0);
        String dcim = SettingsText.string(R.string.timeline_mode_dcim, composer);
        String all = SettingsText.string(R.string.timeline_mode_all, composer);
        String folders = SettingsText.string(R.string.timeline_folders, composer);
        boolean dcimChosen = dcim.equals(selectionLabel);
        boolean allChosen = all.equals(selectionLabel);
        RowKt.Row(PaddingKt.padding(Modifier.Companion, 16.0F, 8.0F), new Arrangement.SpacedAligned(8.0F, true, Arrangement.spacingAlignment),
                null, (Function3) (scope, c, k) -> {
                    Composer inner = (Composer) c;
                    ThemeSettingsUi.choiceChip(dcimChosen, dcim, () -> {
                        onSelectionChange.invoke(PhotoTimelineAlbumMode.Dcim);
                        return Unit.INSTANCE;
                    }, inner, 0);
                    ThemeSettingsUi.choiceChip(allChosen, all, () -> {
                        onSelectionChange.invoke(PhotoTimelineAlbumMode.All);
                        return Unit.INSTANCE;
                    }, inner, 0);
                    ThemeSettingsUi.choiceChip(!dcimChosen && !allChosen, folders, () -> {
                        onSelectionChange.invoke(PhotoTimelineAlbumMode.Selected);
                        onOpenSelection.invoke();
                        return Unit.INSTANCE;
                    }, inner, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
