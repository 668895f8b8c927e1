/*
 * Lays out a full-width column as the widget source dialog's body. While loading is true it shows
 * only a circular progress indicator; otherwise it shows two selectable rows built by option. Each
 * row shows a title over a formatted count, is marked selected when its PhotoSource equals the
 * current source, and on click invokes onSourceSelected with that row's value. Only the lists'
 * sizes are read, never their contents.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import me.alterix.gallery.R;

/**
 * Text slot of the widget source dialog: a spinner while the library loads, then the two sources,
 * Photos (with the number of photos) and Albums (with the number of albums and groups). The current
 * source is marked selected; a click hands the chosen source to onSourceSelected.
 */
public final class SourceContent implements Function2<Composer, Integer, Unit> {
    /**
     * Decides between spinner and rows on each composition; while it is true none of the three
     * lists is read.
     */
    private final boolean loading;
    private final PhotoSource source;
    private final List items;
    private final Function1 onSourceSelected;
    private final List mediaItems;
    private final List mediaGroups;

    public SourceContent(boolean loading, PhotoSource source, List items, Function1 onSourceSelected, List mediaItems, List mediaGroups) {
        this.loading = loading;
        this.source = source;
        this.items = items;
        this.onSourceSelected = onSourceSelected;
        this.mediaItems = mediaItems;
        this.mediaGroups = mediaGroups;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1f), Arrangement.Top, null, (Function3) (scope, c, k) -> {
            Composer col = (Composer) c;
            if (loading) {
                ProgressIndicatorKt.CircularProgressIndicator(Modifier.Companion, 0L, 0L, 0, 4f, col, 0);
            } else {
                option(col, PhotoSource.Photos, StringResources_androidKt.stringResource(R.string.photos, col, 0),
                        StringResources_androidKt.stringResource(R.string.widget_photos_count, new Object[]{items.size()}, col, 0));
                option(col, PhotoSource.Albums, StringResources_androidKt.stringResource(R.string.albums, col, 0),
                        StringResources_androidKt.stringResource(R.string.widget_albums_count, new Object[]{mediaItems.size() + mediaGroups.size()}, col, 0));
            }
            return Unit.INSTANCE;
        }, composer, 0, 4);
        return Unit.INSTANCE;
    }

    private void option(Composer composer, PhotoSource option, String title, String summary) {
        // The selectable modifier wraps the full-width row and the 10 vertical padding is chained
        // after it. The padding therefore sits inside the click and highlight area.
        Modifier row = PaddingKt.padding(ToggleableKt.selectable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), option == source, null, null,
                true, null, () -> onSourceSelected.invoke(option)), 0f, 10f);
        ColumnKt.Column(row, Arrangement.Top, null, (Function3) (scope, c, k) -> {
            GenericLambda.text(title, (Composer) c);
            GenericLambda.text(summary, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 4);
    }
}
