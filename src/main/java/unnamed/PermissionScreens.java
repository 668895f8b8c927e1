/*
 * Lays out the first-run screen as one scrolling column: heading text, three access rows, an
 * optional AI switch row and a button row. Grant flags and request callbacks come from the caller.
 * The only state read here is the settings flow, collected into a Compose State, plus a remembered
 * coroutine scope that runs the switch's writes. Every row and button draws its text through
 * accessRow, label and text, so styling changed there applies across the screen.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * The first-run screen (GalleryContentLambda case 7, while setup is not finished or photo access is
 * missing): one row per access the gallery needs, each with its state and a request button while
 * it is missing; the AI detection switch (the learning in the background is what notifications are
 * for); a refresh of the all-files-access state (granted in the system settings, which report no
 * result of their own); and the continue button, enabled once files and photos are accessible.
 */
public final class PermissionScreens {
    /**
     * Static composables only; never instantiated.
     */
    private PermissionScreens() {
    }

    /**
     * @param storageAccess all-files access (always true below API 30)
     * @param mediaGranted photos and videos (READ_MEDIA_IMAGES/VIDEO from API 33, else READ_EXTERNAL_STORAGE)
     * @param notificationsGranted notifications (always true below API 33)
     * @param settingsRepository the app settings (AiIndexRepository(ctx, 1)): AI detection is read and set there
     * @param onFinish records that setup is done
     */
    public static void PermissionScreen(boolean storageAccess, boolean mediaGranted, boolean notificationsGranted, AiIndexRepository settingsRepository,
            Function0 requestStorage, Function0 requestMedia, Function0 requestNotifications, Function0 refreshStorage, Function0 onFinish,
            Composer composer, int changed) {
        // This key must stay paired with endRestartGroup below; the scope returned there is how
        // Compose re-runs the function.
        composer.startRestartGroup(-1476229307);
        // Theme colours and type are read once here and captured by every nested lambda and
        // helper.
        ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
        // The flow starts from a null initial value, so flags stays null until the first settings
        // emission and the switch row is left out until then.
        State settings = SnapshotStateKt.collectAsState((Flow) settingsRepository.second, null, EmptyCoroutineContext.INSTANCE, composer, 0);
        ConfigFlags flags = (ConfigFlags) settings.getValue();
        // The scope belongs to this composition, so a pending settings write launched from it is
        // cancelled when the screen leaves.
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
        // Padding comes after verticalScroll, so the 24 dp inset scrolls with the content instead
        // of shrinking the viewport.
        Modifier screen = PaddingKt.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1)), 24.0F);
        Function3 content = (columnScope, c, k) -> {
            Composer inner = (Composer) c;
            text("Welcome", TextStyle.a(typography.headlineSmall, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, null, 16777211), colors.onBackground, inner);
            text("The gallery shows the photos and videos on this device. Allow access to them to continue.", typography.bodyMedium, colors.onSurfaceVariant, inner);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 8.0F), inner, 0);
            accessRow("All files", "Lets the gallery move, copy, restore and delete your files.", storageAccess, requestStorage, colors, typography, inner);
            accessRow("Photos and videos", "Lets the gallery show your photos and videos.", mediaGranted, requestMedia, colors, typography, inner);
            accessRow("Notifications", "Shows the progress of AI learning in the background.", notificationsGranted, requestNotifications, colors, typography, inner);
            // The else branch opens an empty group under a different key, so the loaded and
            // not-yet-loaded states never share slot positions.
            if (flags != null) {
                inner.startReplaceGroup(-1476229001);
                boolean aiEnabled = flags.aiDetectionEnabled;
                // Switch callbacks cannot suspend, so the write is launched rather than awaited.
                Function1 onAiChange = checked -> {
                    boolean enable = (Boolean) checked;
                    // updateSettings hands the edit the current settings and stores what it returns.
                    Function1 edit = current -> ((ConfigFlags) current).withAiDetection(enable);
                    // The edit receives the settings stored at write time, not the aiEnabled
                    // captured during composition.
                    Function2 block = (s, continuation) -> settingsRepository.updateSettings(edit, (Continuation) continuation);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                };
                // The weighted column takes the leftover width, pushing the switch to the row's
                // end.
                RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangement.spacedBy(12.0F), Alignment.CenterVertically, (Function3) (rowScope, rc, rk) -> {
                    Composer row = (Composer) rc;
                    ColumnKt.Column(RowScopeInstance.weight(Modifier.Companion), Arrangement.Top, Alignment.Start, (Function3) (cs, cc, ck) -> {
                        text(ObjectsEquality.stringResource(2131820581, (Composer) cc), typography.titleMedium, colors.onSurface, (Composer) cc);
                        text(ObjectsEquality.stringResource(2131820582, (Composer) cc), typography.bodySmall, colors.onSurfaceVariant, (Composer) cc);
                        return Unit.INSTANCE;
                    }, row, 0, 0);
                    // The switch shows the last emitted value; after a toggle it moves only once
                    // the stored setting flows back and recomposes this screen.
                    SwitchKt.Switch(aiEnabled, onAiChange, null, true, null, row, 0, 20);
                    return Unit.INSTANCE;
                }, inner, 0, 0);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(-1476229002);
                inner.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 8.0F), inner, 0);
            RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangement.spacedBy(8.0F), Alignment.CenterVertically, (Function3) (rowScope, rc, rk) -> {
                Composer row = (Composer) rc;
                // Refresh stays enabled whatever the grants are.
                ButtonKt.TextButton(refreshStorage, null, true, null, label("Refresh", colors.primary), row, 0, 14);
                // The weighted spacer pushes Continue to the far end of the row.
                SpacerKt.Spacer(RowScopeInstance.weight(Modifier.Companion), row, 0);
                // Only storage and media gate Continue; notifications and AI detection do not.
                // Example: storage true, media false leaves it disabled.
                ButtonKt.Button(onFinish, null, storageAccess && mediaGranted, null, label("Continue", colors.onPrimary), row, 0, 10);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        };
        // spacedBy(12) adds 12 dp between children, so around each 8 dp spacer the total gap is 12
        // + 8 + 12 = 32 dp.
        ColumnKt.Column(screen, Arrangement.spacedBy(12.0F), Alignment.Start, content, composer, 0, 0);
        RecomposeScopeImpl scopeUpdate = composer.endRestartGroup();
        // Null means nothing read in this group can invalidate it, so no restart lambda is
        // registered.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, k) -> {
                // The restart replays every captured argument and ORs 1 into changed so the call
                // is forced to recompose.
                PermissionScreen(storageAccess, mediaGranted, notificationsGranted, settingsRepository, requestStorage, requestMedia, requestNotifications,
                        refreshStorage, onFinish, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** One access: its name, what it is for, and either "Allowed" or a button that asks for it. */
    private static void accessRow(String title, String description, boolean granted, Function0 request, ColorScheme colors, Typography typography, Composer composer) {
        // Each row gets its own group keyed by its title's hash, so a row's group identity follows
        // its title.
        composer.startReplaceGroup(title.hashCode());
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangement.spacedBy(12.0F), Alignment.CenterVertically, (Function3) (rowScope, rc, rk) -> {
            Composer row = (Composer) rc;
            ColumnKt.Column(RowScopeInstance.weight(Modifier.Companion), Arrangement.Top, Alignment.Start, (Function3) (cs, cc, ck) -> {
                text(title, typography.titleMedium, colors.onSurface, (Composer) cc);
                text(description, typography.bodySmall, colors.onSurfaceVariant, (Composer) cc);
                return Unit.INSTANCE;
            }, row, 0, 0);
            // Granted and missing use different group keys, so switching between the label and the
            // button replaces the slot content instead of reusing it.
            if (granted) {
                row.startReplaceGroup(-1476228001);
                text("Allowed", typography.labelLarge, colors.primary, row);
                row.endReplaceGroup();
            } else {
                row.startReplaceGroup(-1476228002);
                ButtonKt.Button(request, null, true, null, label("Allow", colors.onPrimary), row, 0, 10);
                row.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Builds button content as a row-scope lambda that draws the text in the given colour with the
     * default style.
     */
    private static Function3 label(String text, long color) {
        return (rowScope, c, k) -> {
            text(text, null, color, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    private static void text(String text, TextStyle style, long color, Composer composer) {
        // Mask: modifier (bit 1) defaulted; a null style (bit 16) takes the current text style.
        TextKt.Text(text, null, color, 0L, null, 0L, null, 0L, 0, true, 0, 0, style, composer, 0, 0, style == null ? 65538 : 2);
    }
}
