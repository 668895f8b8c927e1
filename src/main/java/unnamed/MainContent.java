package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import me.alterix.gallery.MainActivity;

/**
 * The activity's root composable lambdas, by kind:
 * 6: the root (MainActivity.setContent): collects the theme repository's flow (AiIndexRepository(ctx,
 *    3): theme mode, colour name and AMOLED flag as a Triple) and, once it is read, applies it with
 *    ThemeColors.ThemeSelection around kind 7, with callbacks (ThemeSettingsWriter) that store the
 *    theme changes made in the settings screen. Before the stored theme is read nothing is shown, so
 *    the gallery never flashes in a theme it then leaves;
 * 7: the themed content: collects the setup flag (AiIndexRepository(ctx, 2), null while it is
 *    loading), remembers a coroutine scope for the permission screen's finish and composes the app
 *    root (GalleryContentLambda case 7: permission gate, then the gallery) with the activity, the
 *    app-settings repository (AiIndexRepository(ctx, 1)), that scope and the setup repository.
 */
public final class MainContent implements Function2 {
    public final AiIndexRepository themeRepository;
    public final AiIndexRepository setupRepository;
    public final MainActivity activity;
    public final AiIndexRepository settingsRepository;
    public final int kind;

    public MainContent(AiIndexRepository themeRepository, AiIndexRepository setupRepository, MainActivity activity, AiIndexRepository settingsRepository, int kind) {
        this.themeRepository = themeRepository;
        this.setupRepository = setupRepository;
        this.activity = activity;
        this.settingsRepository = settingsRepository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 6: {
                State theme = SnapshotStateKt.collectAsState((Flow) this.themeRepository.second, null, EmptyCoroutineContext.INSTANCE, composer, 0);
                Triple selection = (Triple) theme.getValue();
                // The theme state's callbacks store each change made in the settings screen in the
                // theme repository's store (theme mode, AMOLED flag, colour seed).
                CoroutineScope themeScope = EffectsKt.rememberCoroutineScope(composer);
                Object writers = composer.rememberedValue();
                if (writers == Composer.Companion.getEmpty()) {
                    Context themeContext = (Context) this.themeRepository.first;
                    writers = new ThemeSettingsWriter[]{new ThemeSettingsWriter(themeScope, themeContext, 0),
                            new ThemeSettingsWriter(themeScope, themeContext, 1), new ThemeSettingsWriter(themeScope, themeContext, 2)};
                    composer.updateRememberedValue(writers);
                }
                ThemeSettingsWriter[] themeWriters = (ThemeSettingsWriter[]) writers;
                if (selection == null) {
                    composer.startReplaceGroup(-1250206000);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1250205999);
                    ThemeColors.ThemeSelection((ThemeMode) selection.getFirst(), (String) selection.getSecond(), (Boolean) selection.getThird(), themeWriters[0], themeWriters[1], themeWriters[2],
                            ComposableLambdaKt.rememberComposableLambda(-1930520147, new MainContent(null, this.setupRepository, this.activity, this.settingsRepository, 7), composer),
                            composer, 0, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                State setupComplete = SnapshotStateKt.collectAsState((Flow) this.setupRepository.second, null, EmptyCoroutineContext.INSTANCE, composer, 0);
                CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
                new GalleryContentLambda(this.activity, this.settingsRepository, scope, this.setupRepository, setupComplete, 7).invoke(composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MainContent has no kind " + this.kind);
        }
    }
}
