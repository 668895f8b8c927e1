// An album's items (the composable GalleryContentLambda case 3 restarts under the name AlbumItems):
// a header with the album's title and count that calls onClick, then one row per item (a media
// item shows its name) that calls onSelect with the item on a click and onLongSelect on a long click.
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlbumItemList {
    private AlbumItemList() {
    }

    /** Text defaults: all but text, maxLines (bit 13) and style. */
    private static final int PLAIN_TEXT = 2 | 4 | 32 | 512 | 4096 | 16384 | 65536;

    public static void AlbumItems(AlbumEntry album, List items, Function0 onClick, Function1 onSelect, Function1 onLongSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1733350231);
        composer.startNode("AlbumHeader", Modifier.Companion, "onClick", onClick, "role", "button");
        TextKt.Text(album.title, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, PLAIN_TEXT);
        TextKt.Text(String.valueOf(album.count), null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, PLAIN_TEXT);
        composer.end(true);
        for (Object item : items) {
            composer.startReplaceGroup(-1733350232);
            Function0 select = () -> {
                onSelect.invoke(item);
                return Unit.INSTANCE;
            };
            Function0 longSelect = () -> {
                onLongSelect.invoke(item);
                return Unit.INSTANCE;
            };
            composer.startNode("AlbumItem", Modifier.Companion, "onClick", select, "onLongClick", longSelect, "role", "button");
            String label = item instanceof MediaItem2 ? ((MediaItem2) item).name : String.valueOf(item);
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, PLAIN_TEXT);
            composer.end(true);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                AlbumItems(album, items, onClick, onSelect, onLongSelect, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
