package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * Kind 6: the photo-timeline card of ThemeSettingsUi.appearanceSection. A row names the current
 * choice (selectionLabel: "Camera folders", "All albums" or the number of chosen folders) and opens
 * the folder selection (onOpenSelection). onSelectionChange is the settings screen's navigation to
 * a category (SettingsSectionContent passes v31 kind 20 there), not a mode setter: the mode becomes
 * Selected when a folder is chosen in that list (SwitchedTask case 3).
 */
public final class qn1 implements Function2, Function3 {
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

    /** As ThemeSettingsUi.settingsCard calls its content: (ColumnScope, Composer, changed). */
    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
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
        return Unit.INSTANCE;
    }
}
