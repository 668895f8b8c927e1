package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import me.alterix.gallery.R;

/**
 * The settings screens' fixed composable pieces (Kotlin's ComposableSingletons of the file): dialog
 * titles and texts, button labels and icons that capture nothing. Slots of Material dialogs take
 * (composer, changed); button and surface contents the same, row contents (scope, composer, changed).
 */
public final class ej5 {
    private ej5() {
    }

    private static ComposableLambdaImpl text(int key, int res) {
        return new ComposableLambdaImpl(key, false, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            TextKt.Text(StringResources_androidKt.stringResource(res, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambdaImpl rowText(int key, int res) {
        return new ComposableLambdaImpl(key, false, (Function3) (scope, c, changed) -> {
            Composer composer = (Composer) c;
            TextKt.Text(StringResources_androidKt.stringResource(res, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambdaImpl icon(int key, ImageVector vector) {
        return new ComposableLambdaImpl(key, false, (Function2) (c, changed) -> {
            IconKt.Icon(vector, null, Modifier.Companion, Color.Unspecified, (Composer) c, 48, 0);
            return Unit.INSTANCE;
        });
    }

    /** The retention picker's confirm slot: empty, a choice closes the picker. */
    public static final ComposableLambdaImpl y = new ComposableLambdaImpl(-1530148101, false, (Function2) (c, changed) -> Unit.INSTANCE);
    /** The retention picker's title. */
    public static final ComposableLambdaImpl A = text(-1917457418, R.string.settings_trash_retention_title);
    /** The about links' icons: Telegram, source code. */
    public static final ComposableLambdaImpl m = icon(1049216640, RoundedIconsKt.getSend(Icons.Rounded.INSTANCE));
    public static final ComposableLambdaImpl n = icon(-1244129505, RoundedIconsKt.getCode(Icons.Rounded.INSTANCE));
    /** The model-download confirmation's title and text. */
    public static final ComposableLambdaImpl g = text(-1366305126, R.string.settings_model_download_title);
    public static final ComposableLambdaImpl h = text(1430240891, R.string.settings_model_download_message);
    /** The learning info dialog's title and text. */
    public static final ComposableLambdaImpl c = text(1986374626, R.string.settings_learning_info_title);
    public static final ComposableLambdaImpl d = text(-512009219, R.string.settings_learning_info_message);
    /** The AI panel's full-width secondary button label. */
    public static final ComposableLambdaImpl x = rowText(-103384419, R.string.settings_download_models);
    /** The screen preview's two round top-bar actions and its search pill. */
    public static final ComposableLambdaImpl u = icon(-2109428437, RoundedIconsKt.getSearch(Icons.Rounded.INSTANCE));
    public static final ComposableLambdaImpl v = icon(-1052402102, RoundedIconsKt.getMoreVert(Icons.Rounded.INSTANCE));
    public static final ComposableLambdaImpl w = text(1004564021, R.string.settings_preview_search);
}
