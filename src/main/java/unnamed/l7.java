// Restart lambda of ThemeSettingsUi.settingsItemAbout / iconSettingsItem / settingsScreen: re-runs the composable with the arguments it was
// first called with when its group is recomposed.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeSettingsUi.settingsItemAbout / iconSettingsItem / settingsScreen (by kind); the caller's changed bits get the force bit. */
public final class l7 implements Function2 {
    /**
     * One set of fields serves three composables. Each constructor fills the group its target
     * reads and leaves every other reference field null, while changed and kind are set by all
     * three constructors.
     */
    public final String title;
    public final ComposableLambdaImpl icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final String subtitle;
    public final GalleryViewModel viewModel;
    public final PaddingValues layoutMetrics;
    public final String categoryKey;
    public final Function0 onBack;
    public final int kind;

    /**
     * These are the arguments for settingsItemAbout: title, icon, onClick and modifier. kind is
     * stored without a check, and only kind 13 reads these fields, so another kind would hand its
     * branch null subtitle or view-model fields.
     */
    public l7(String title, ComposableLambdaImpl icon, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.subtitle = null;
        this.viewModel = null;
        this.layoutMetrics = null;
        this.categoryKey = null;
        this.onBack = null;
        this.kind = kind;
    }

    /**
     * These are the arguments for iconSettingsItem: a subtitle takes the place of the modifier.
     * Only kind 11 reads this group, and the kind given is not checked against it.
     */
    public l7(String title, String subtitle, ComposableLambdaImpl icon, Function0 onClick, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.modifier = null;
        this.viewModel = null;
        this.layoutMetrics = null;
        this.categoryKey = null;
        this.onBack = null;
        this.kind = kind;
    }

    /**
     * These are the arguments for settingsScreen, and only kind 12 reads them. Here title, icon,
     * onClick, modifier and subtitle stay null.
     */
    public l7(GalleryViewModel viewModel, PaddingValues layoutMetrics, String categoryKey, Function0 onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.layoutMetrics = layoutMetrics;
        this.categoryKey = categoryKey;
        this.onBack = onBack;
        this.changed = changed;
        this.title = null;
        this.icon = null;
        this.onClick = null;
        this.modifier = null;
        this.subtitle = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each branch passes the stored changed with bit 1 set, so 0 becomes 1, and the runtime's
        // changedArg is not used. Any kind other than 11, 12 or 13 throws IllegalStateException
        // naming the kind.
        switch (kind) {
            case 13:
                ThemeSettingsUi.settingsItemAbout(title, icon, onClick, modifier, composer, changed | 1);
                return Unit.INSTANCE;
            case 11:
                ThemeSettingsUi.iconSettingsItem(title, subtitle, icon, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            case 12:
                ThemeSettingsUi.settingsScreen(viewModel, layoutMetrics, categoryKey, onBack, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
