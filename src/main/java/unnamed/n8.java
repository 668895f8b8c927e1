/*
 * Dispatches one Function2 over four kinds through two untyped slots, first and second, which each
 * branch casts to the types its kind needs. Kinds 9 and 11 hand the slots back to their
 * composables as restart arguments. Kinds 10 and 12 draw content directly: kind 10 lays out a
 * row's parts, and kind 12 builds a button whose tap changes shared dialog state and starts work
 * in the view model's scope.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import me.alterix.gallery.R;

/**
 * Lambdas of ThemeSettingsUi by kind.
 * 9: restarts sectionList(layoutMetrics, content); 11: restarts themePreview(colors, modifier)
 * (both with the caller's changed bits plus the force bit).
 * 10: the row content of settingsItemAbout: its icon, a gap, then its title.
 * 12: the confirm button of the learning-info dialog: it closes the dialog and starts learning
 * through the view model (ModelDownloadCoroutine step 5, "Starting learning").
 */
public final class n8 implements Function2 {
    /**
     * Each kind expects its own pair of types: 9 takes PaddingValues and Function1, 11 takes
     * ColorScheme and Modifier, 10 takes ComposableLambdaImpl and String, and 12 takes
     * GalleryViewModel and MutableState. A mismatch shows up only as a ClassCastException when
     * invoke runs.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    /**
     * This constructor leaves changed at 0. Kinds 10 and 12 never read changed.
     */
    public n8(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    /**
     * This constructor is the form that carries changed, which kinds 9 and 11 forward as changed |
     * 1.
     */
    public n8(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 9:
                ThemeSettingsUi.sectionList((PaddingValues) first, (Function1) second, composer, changed | 1);
                return Unit.INSTANCE;
            case 11:
                ThemeSettingsUi.themePreview((ColorScheme) first, (Modifier) second, composer, changed | 1);
                return Unit.INSTANCE;
            case 10:
                ((ComposableLambdaImpl) first).invoke(composer, 0);
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 16.0F), composer, 0);
                SettingsText.label((String) second, composer);
                return Unit.INSTANCE;
            case 12: {
                GalleryViewModel viewModel = (GalleryViewModel) first;
                MutableState showInfoDialog = (MutableState) second;
                // The dialog state is cleared before the launch, so the dialog closes at once
                // while step 5 runs in the view model's scope. That scope lives as long as the
                // view model, not as long as this composition.
                kotlin.jvm.functions.Function0 onConfirm = () -> {
                    showInfoDialog.setValue(Boolean.FALSE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ModelDownloadCoroutine(viewModel, null, 5));
                    return Unit.INSTANCE;
                };
                // The button is enabled (true), and its content lambda draws the start_learning
                // string with the composer it is given.
                ButtonKt.TextButton(onConfirm, null, true, null, (Function2) (c, k) -> {
                    SettingsText.label(SettingsText.string(R.string.start_learning, (Composer) c), (Composer) c);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 8);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
